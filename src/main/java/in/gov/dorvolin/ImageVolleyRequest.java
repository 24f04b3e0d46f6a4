/*
 * Lazily builds one shared ImageLoader for the whole process. Its Volley queue is tied to the
 * application context, and it keeps loaded bitmaps in an in-memory cache. Callers go through
 * getInstance and then getImageLoader.
 */
package in.gov.dorvolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

// One RequestQueue for the station images, and an ImageLoader that keeps the loaded bitmaps in memory
public class ImageVolleyRequest {
    private static ImageVolleyRequest instance;
    private final ImageLoader imageLoader;

    private ImageVolleyRequest(Context context) {
        // The application context stops the long-lived queue from holding on to the activity that
        // was passed in.
        RequestQueue requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so each bitmap counts as one and at most 20 are held
            // whatever their size; a 21st evicts the least recently used.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so two threads can't both see null and build two queues; only the first
     * caller's context is ever used.
     */
    public static synchronized ImageVolleyRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ImageVolleyRequest(context);
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
