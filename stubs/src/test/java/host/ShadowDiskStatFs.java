// Host stand-in (Robolectric shadow of android.os.StatFs): a path's file system reports this machine's disk space, as a device's storage does.
package host;

import android.os.StatFs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/** Registers the disk's total, free and usable blocks for the path before Robolectric's StatFs reads them. */
@Implements(StatFs.class)
public class ShadowDiskStatFs extends ShadowStatFs {

    @Implementation
    @Override
    protected void __constructor__(String path) {
        File disk = new File(path);
        registerStats(path, (int) (disk.getTotalSpace() / BLOCK_SIZE), (int) (disk.getFreeSpace() / BLOCK_SIZE), (int) (disk.getUsableSpace() / BLOCK_SIZE));
        super.__constructor__(path);
    }
}
