package in.gov.dorvolin;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

// Shows a station's forecast image, loaded through ImageVolleyRequest's ImageLoader
public class CustomNetworkImageView extends NetworkImageView {

    public CustomNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
