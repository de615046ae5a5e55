/*
 * Holds a static ad-ready flag, false until other code sets it.
 */
package zp.go;

public class AdExt {
    public static boolean isAdReady = false;
}
