/*
 * Fills a USB directory row holder's name, time-and-size text, file icon, checkbox and arrow icon
 * fields from its item view, and clears them on unbind. bind looks up each id and casts the found
 * view into the matching holder field; a missing id makes findRequiredView raise an error naming
 * the quoted field. unbind sets all five fields back to null so the holder no longer holds those
 * views.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RecyclerUsbDirectoryAdapter$ContentsHolder$$ViewBinder<T extends RecyclerUsbDirectoryAdapter.ContentsHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.filename_tv, "field 'fileNametv'");
    target.fileNametv = finder.castView(view, R.id.filename_tv, "field 'fileNametv'");

    view = finder.findRequiredView(source, R.id.update_time_tv, "field 'updateTimeSizetv'");
    target.updateTimeSizetv = finder.castView(view, R.id.update_time_tv, "field 'updateTimeSizetv'");

    view = finder.findRequiredView(source, R.id.file_icon, "field 'fileIcon'");
    target.fileIcon = finder.castView(view, R.id.file_icon, "field 'fileIcon'");

    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");

    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'");
    target.arrowIcon = finder.castView(view, R.id.arrow_icon, "field 'arrowIcon'");
  }

  @Override public void unbind(T target) {
    target.fileNametv = null;
    target.updateTimeSizetv = null;
    target.fileIcon = null;
    target.checkBox = null;
    target.arrowIcon = null;
  }
}
