// Stand-in for PictureSelector's OnKeyValueResultCallbackListener (minified b.n.a.a.z0.d_2).
package b.n.a.a.z0;

public interface d_2 {
    /** onCallback(srcPath, resultPath); resultPath is null when the file could not be processed */
    void a(String srcPath, String resultPath);
}
