package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * The binding adapters that the layouts' binding classes call. Several names stand for the same
 * adapter, as each binding class names it.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** A null listener clears the click and leaves the view not clickable. */
    @BindingAdapter("onClick")
    public static void bindClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        view.setClickable(listener != null);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        bindClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        bindClickListener(view, listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        bindClickListener(view, listener);
    }

    /** Shown when visible, else GONE. */
    @BindingAdapter("isVisible")
    public static void bindVisibility(View view, boolean visible) {
        bindVisibility(view, visible, View.GONE);
    }

    /** Shown when visible, else hiddenVisibility (View.INVISIBLE or View.GONE). */
    public static void bindVisibility(View view, boolean visible, int hiddenVisibility) {
        view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
    }

    public static void bindVisible(View view, boolean visible) {
        bindVisibility(view, visible);
    }

    /** Loads url with Glide; placeholder shows while loading, on failure and for a null url. */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void bindImageUrl(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        bindImageUrl(view, url, placeholder);
    }
}
