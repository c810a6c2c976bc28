/*
 * Holds the app's custom permission name string as a constant.
 */
package cn.solnevan;

public  final class Manifest {

    public  static final class permission  {

        public static final String JPUSH_MESSAGE = "cn.solnevan.permission.JPUSH_MESSAGE";

    }

}
