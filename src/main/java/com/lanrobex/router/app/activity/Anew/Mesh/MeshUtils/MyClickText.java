/*
 * Span that draws linked text in a color resource (blue by default), underlined unless turned off,
 * and passes clicks to an ItextClick callback; setColor and setUnderline return the span for
 * chaining.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lanrobex.router.app.R;

public class MyClickText extends ClickableSpan {
    private int resId = R.color.blue;
    private boolean isUnderline = true;
    private Context context;
    private ItextClick itextClick;

    public MyClickText(Context context) {
        this.context = context;
    }

    public MyClickText setColor(int resId) {
        this.resId = resId;
        return this;
    }

    public MyClickText setUnderline(boolean flag) {
        isUnderline = flag;
        return this;
    }

    public void setItextClick(ItextClick itextClick) {
        this.itextClick = itextClick;
    }

    /**
     * The super call applies the default link styling first, so the color resource and underline
     * flag set here override it.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(resId));
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {
        // Calls the callback directly, so setItextClick must be called before the text can be
        // clicked.
        itextClick.myClick();
    }

    public interface ItextClick {
        void myClick();
    }
}
