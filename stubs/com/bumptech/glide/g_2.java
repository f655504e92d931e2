// Stand-in for the minified name of com.bumptech.glide.Registry.
package com.bumptech.glide;

public class g_2 extends Registry {
}
