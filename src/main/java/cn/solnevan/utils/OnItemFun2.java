package cn.solnevan.utils;

/**
 * Item callback with two values, such as an item and its position.
 */
public interface OnItemFun2<T, K> {
    void click(T t, K k);
}
