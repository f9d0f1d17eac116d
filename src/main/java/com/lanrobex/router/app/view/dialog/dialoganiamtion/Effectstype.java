/*
 * Maps each entrance effect name to its BaseEffects class and builds an instance of that class by
 * reflection when asked.
 */
package com.lanrobex.router.app.view.dialog.dialoganiamtion;

/**
 * The dialog entrance effects by name; getAnimator gives a new instance each call.
 */
public enum Effectstype {

    Fadein(FadeIn.class),
    Fall(Fall.class),
    NewsPaper(NewsPaper.class),
    RotateBottom(RotateBottom.class),
    RotateLeft(RotateLeft.class),
    Shake(Shake.class),
    SideFall(SideFall.class),
    Slit(Slit.class);

    private Class<? extends BaseEffects> effectsClazz;

    Effectstype(Class<? extends BaseEffects> mclass) {
        effectsClazz = mclass;
    }

    /**
     * Each call makes a new effect with its own empty AnimatorSet, which matters because
     * setupAnimation adds animators to the set on every start; the class needs a public
     * no-argument constructor, and any failure to create it is thrown as an Error.
     */
    public BaseEffects getAnimator() {
        try {
            return effectsClazz.newInstance();
        } catch (Exception e) {
            throw new Error("Can not init animatorClazz instance");
        }
    }
}
