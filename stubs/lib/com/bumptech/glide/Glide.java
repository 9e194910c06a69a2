package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

/**
 * Stand-in for the image library the leaderboard rows name (not served to this build): the calls
 * they make, carried out by Coil.
 */
public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static final class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(String url) {
            return new RequestBuilder(new ImageRequest.Builder(context).data(url));
        }
    }

    public static final class RequestBuilder {
        private final ImageRequest.Builder request;

        RequestBuilder(ImageRequest.Builder request) {
            this.request = request;
        }

        public RequestBuilder circleCrop() {
            request.transformations(new CircleCropTransformation());
            return this;
        }

        public RequestBuilder placeholder(int resourceId) {
            request.placeholder(resourceId);
            return this;
        }

        public void into(ImageView view) {
            Coil.imageLoader(view.getContext()).enqueue(request.target(view).build());
        }
    }
}
