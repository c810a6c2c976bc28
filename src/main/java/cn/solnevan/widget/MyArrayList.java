package cn.solnevan.widget;

import java.util.ArrayList;

/**
 * ArrayList whose text form is its items joined by commas ("1,2,3"), the form the server takes
 * for a list of ids.
 */
public class MyArrayList<E> extends ArrayList<E> {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(get(i));
        }
        return sb.toString();
    }
}
