// Stand-in for the minified name of Firebase Messaging's WithinAppServiceBinder: b is read only to load the class.
package y7;

public final class i0_2 {
    public static int b;
}
