// Stand-in for the TakePhoto library's TImage: one picked image, known by its local file path.
// The stand-in compresses nothing, so the compressed copy is the picked file itself.
package org.devio.takephoto.model;

public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return originalPath;
    }
}
