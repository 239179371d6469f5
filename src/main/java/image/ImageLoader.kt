package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * How one image is loaded; [DEFAULT] loads it as it is.
 */
class ImageLoaderOptions {
    var circleCrop = false

    companion object {
        @JvmField
        val DEFAULT = ImageLoaderOptions()
    }
}

/**
 * Loads images into views through Glide.
 */
object ImageLoader {

    fun loadWithGlide(imageView: ImageView, url: String, options: ImageLoaderOptions) {
        val request = Glide.with(imageView).load(url)
        if (options.circleCrop) {
            request.circleCrop().into(imageView)
        } else {
            request.into(imageView)
        }
    }

    fun loadWithGlide(imageView: ImageView, url: String, setup: ImageLoaderOptions.() -> Unit) {
        loadWithGlide(imageView, url, ImageLoaderOptions().apply(setup))
    }
}
