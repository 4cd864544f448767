package com.welvalia.imtokapp.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import uni.UNIC104787.R;

/**
 * Binding adapters the layouts' bindings call.
 */
public final class BindingAdapter {

    /**
     * Loads the image at url (a file path or an address) into the view; circle crops it round,
     * round gives it rounded corners.
     */
    public static void bindImageUrl(ImageView imageView, String url, boolean circle, boolean round) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(R.mipmap.default_img).error(R.mipmap.default_img);
        if (circle) {
            request = request.circleCrop();
        } else if (round) {
            request = request.transform(new CenterCrop(), new RoundedCorners(8));
        }
        request.into(imageView);
    }
}
