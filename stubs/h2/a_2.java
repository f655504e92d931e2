// Stand-in for the minified name of Glide's request.BaseRequestOptions (a class there, so an interface that the
// RequestBuilder stand-in implements): q is transform(Transformation<Bitmap>).
package h2;

public interface a_2 {
    Object q(y1.h_2 transformation);
}
