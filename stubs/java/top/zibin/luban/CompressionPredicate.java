// Stand-in for Luban (top.zibin.luban.CompressionPredicate; not served): decides whether a path is compressed.
package top.zibin.luban;

public interface CompressionPredicate {

    /** True to compress the image at path, false to hand it on as it is. */
    boolean apply(String path);
}
