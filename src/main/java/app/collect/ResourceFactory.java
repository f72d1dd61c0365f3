/*
 * Static helpers that build FileResource objects from a path and numeric mode and access codes,
 * and that test whether a path names an existing file.
 */
package app.collect;

import java.io.File;

public final class ResourceFactory {
	public static FileResource openDefault(String path) throws Exception {
		return new FileResource(path, 3, 1);
	}

	public static FileResource openWithMode(String path, int mode) throws Exception {
		// Mode 6 (append) gets write access (2); every other mode gets read and write access (3).
		int access = (mode == 6) ? 2 : 3;

		return new FileResource(path, mode, access);
	}

	public static FileResource openWithOptions(
	  String path,
	  int mode,
	  int access) throws Exception {
		return new FileResource(path, mode, access);
	}

	/**
	 * Returns false for a null or empty path, a missing path or a directory, and true otherwise.
	 */
	public static boolean isExistingFile(String path) {
		if (path == null || "".equals(path))
			return false;

		File f = new File(path);
		if (!(f.exists()) || f.isDirectory())
			return false;

		return true;
	}

	public static FileResource openLegacy(String path) throws Exception {
		return new FileResource(path, 2, 3);
	}
}
