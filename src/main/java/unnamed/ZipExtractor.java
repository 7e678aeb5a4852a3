/*
 * Unpacks each entry of a zip file under a target folder. It creates folders as needed and copies
 * each file's bytes straight from the zip stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded zip file into a folder.
 */
public final class ZipExtractor {

	public static void extract(String zipFile, String folder) throws IOException {
		String root = new File(folder).getCanonicalPath();
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				File file = new File(folder, entry.getName());
				String path = file.getCanonicalPath();
				// Canonical paths resolve "..", so an entry named "../x" falls outside root and
				// ends the whole extraction with an IOException. Files already written stay on
				// disk.
				if (!path.equals(root) && !path.startsWith(root + File.separator)) {
					throw new IOException("Zip entry outside target folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// A file entry may come with no entry for its folder, so its parent folders are
				// made first.
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					zip.transferTo(out);
				}
			}
		}
	}
}
