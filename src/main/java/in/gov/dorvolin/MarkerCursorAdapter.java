/*
 * Adapts cursor rows to plain one-line list items: newView inflates a row and bindView fills it
 * with that row's title column.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

// Shows the "title" column of each row in the SearchView's suggestion list
public class MarkerCursorAdapter extends CursorAdapter {

    public MarkerCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    /**
     * The cast holds because simple_list_item_1 is a single TextView; a cursor with no title
     * column makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
    }
}
