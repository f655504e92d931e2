// Stand-in for the minified name of Glide's load.resource.bitmap.CenterCrop.
package y1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class h_2 extends CenterCrop {
}
