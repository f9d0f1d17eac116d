package com.lanrobex.router.app.view.ViewPagerTransFormer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInTransformer implements ViewPager.PageTransformer {

    /**
     * 负责偏移量来自 [-1,1],0为中间
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        //基于当前项目宽度计算移动。
        int pageHeight = view.getHeight();
        // Width drives the translation and both widths and heights set the centre pivot.
        int pageWidth = view.getWidth();
        //position>0,从左向右滑动,position<0从右向左滑动,可以画图算一下缩放比例
        float alpha = position > 0 ? 1.0f : Math.abs(1+position) ;
        // Scale never drops below 0.5, so the page at position 0 is drawn at full size. For
        // example, position -0.8 gives alpha 0.2 and scale 0.5.
        float slow_alpha = Math.max(alpha,0.5f);
        view.setScaleX(slow_alpha);
        view.setScaleY(slow_alpha);
        //以页面中心为缩放中心
        view.setPivotX(pageWidth*0.5f);
        view.setPivotY(pageHeight*0.5f);
        // For a page on the left, it shifts right by a quarter of the offset. For example, width
        // 1000 at position -0.4 shifts 100 px.
        view.setTranslationX(position>0 ? pageWidth*position :-pageWidth*position*0.25f);//移动到下一个项目
    }
}
