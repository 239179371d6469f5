/*
 * Binding adapters that let layouts set images and visibility through attributes. URLs go to
 * ImageLoader with Glide, resource ids go to Glide or straight to the ImageView, and two boolean
 * flags map to visibility states.
 */
package com.ralveza.speak.databinding

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import image.ImageLoader
import image.ImageLoaderOptions

@BindingAdapter("loadImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url skips loading, so the view keeps whatever image it already had.
    url?.let {
        ImageLoader.loadWithGlide(
            imageView,
            it, ImageLoaderOptions.DEFAULT
        )
    }

}

/**
 * 这个注解代表当binding执行此方法的时候会按照预置的实现执行设置
 */
@BindingAdapter("circleImageUrl")
fun circleImageUrl(imageView: ImageView, url: String) {
    ImageLoader.loadWithGlide(
        imageView,
        url
    ) {
        circleCrop = true
    }
}

@BindingAdapter("isInvisible")
fun invisible(view: View, isInvisible: Boolean) {
    // INVISIBLE keeps the view's layout space, while isShow below uses GONE to free it.
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}


@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * 加载图片资源
 */
@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView).load(imgResId).into(imageView)
}


@BindingAdapter(requireAll = false, value = ["setImageRes"])
fun setImageRes(imageView: ImageView, @DrawableRes res: Int) {
    imageView.setImageResource(res)
}
