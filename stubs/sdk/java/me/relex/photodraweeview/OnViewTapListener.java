package me.relex.photodraweeview;

import android.view.View;

/**
 * Stand-in for PhotoDraweeView's OnViewTapListener (served by no registry).
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
