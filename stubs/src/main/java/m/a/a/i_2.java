// Stand-in for Luban (minified m.a.a.i_2): compresses images with the platform's Bitmap; files under the ignore size pass unchanged.
package m.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class i_2 {

    /** Luban.Builder */
    public static final class a {
        public final Context context;
        public final List<Object> sources = new ArrayList<>();
        /** ignoreBy, in KB */
        public int b = 100;
        /** compress listener */
        public j_2 c;

        public a(Context context) {
            this.context = context;
        }

        /** load: Uris, Files or paths */
        public a b(List list) {
            sources.addAll(list);
            return this;
        }

        /** launch: compresses each source in turn and reports it to the listener */
        public void a() {
            if (c != null) c.a();
            for (Object item : sources) {
                String source = item instanceof Uri ? ((Uri) item).getPath() : String.valueOf(item);
                try {
                    File file = compress(new File(source));
                    if (c != null) c.c(source, file);
                } catch (IOException e) {
                    if (c != null) c.b(source, e);
                }
            }
        }

        private File compress(File file) throws IOException {
            if (!file.isFile()) throw new IOException("no such file: " + file);
            if (file.length() <= b * 1024L) return file;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // Luban's sampling: the long side ends near 1280 px.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) throw new IOException("not an image: " + file);
            File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
