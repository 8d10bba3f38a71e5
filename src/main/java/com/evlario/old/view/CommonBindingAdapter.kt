/*
 * Data-binding adapters. editTextEnable switches an EditText's enabled state and both focus flags
 * together. srcWithUrl loads a non-empty URL into an ImageView with Glide.
 */
package com.evlario.old.view

import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapters shared by the layouts: an editable or read-only field, and an image loaded
 * from a URL.
 */
object CommonBindingAdapter {
    @BindingAdapter("editTextEnable")
    @JvmStatic
    fun setEditTextEnable(editText: EditText, enable: Boolean) {
        // The focus flags follow enabled as well, so a disabled field cannot take focus from a
        // touch.
        editText.isEnabled = enable
        editText.isFocusable = enable
        editText.isFocusableInTouchMode = enable
    }

    @BindingAdapter("srcWithUrl")
    @JvmStatic
    fun setSrcWithUrl(imageView: ImageView, url: String?) {
        // No URL leaves the image the layout gave the view.
        if (!url.isNullOrEmpty()) {
            Glide.with(imageView.context).load(url).into(imageView)
        }
    }
}
