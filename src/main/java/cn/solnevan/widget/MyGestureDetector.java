/*
 * GestureDetector whose minimum fling velocity is replaced right after construction by writing the
 * parent's private field through reflection.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.view.GestureDetector;

import java.lang.reflect.Field;

public class MyGestureDetector extends GestureDetector {
    public MyGestureDetector(Context context, OnGestureListener listener) {
        super(context, listener);
        setMinimumFlingVelocity();

    }

    private void setMinimumFlingVelocity(){
        //反射修改父类私有属性
        Field field;
        try {
            // The lookup starts from the runtime class's direct superclass, which is
            // GestureDetector when this class is used directly.
            field = this.getClass().getSuperclass().
                    getDeclaredField("mMinimumFlingVelocity");
            field.setAccessible(true);
            // Sets the threshold to 10; a missing or inaccessible field is only printed, and the
            // platform value stays.
            field.setInt(this,10);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
