package de.vw.exam.client.utilities.util.util;

import de.vw.exam.client.utilities.util.log.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Zip and tar helpers. The zip methods log and swallow their errors, while untar and
 * deflateArchive throw IOException to the caller.
 */
public class ZipTools {

    private static final int DEFLATE_BUFFER_SIZE = 8192;

    public static final String EMPTY_STRING = "";

    public static final int BLOCK_SIZE = 64 * 1024;

    public static final String ZIP_EXTENSION = "*.zip";

    public static final String ZIP_SEPARATOR = "/";

    public static final char ZIP_SEPARATOR_CHAR = '/';

    private ZipTools() {
    }

    /**
     * get list of entries of the zip file.
     * 
     * @param zipFile zip file.
     * 
     * @return List of entries.
     */
    public static List<ZipEntry> listEntries(String zipFile) {
        // On a read error, the entries collected so far are returned and the error is only logged.
        // A missing file gives an empty list.
        List<ZipEntry> ret = new ArrayList<ZipEntry>(0);

        try (FileInputStream is = new FileInputStream(zipFile);
                ZipInputStream zin = new ZipInputStream(is)) {
            ZipEntry entry = null;

            while ((entry = zin.getNextEntry()) != null) {
                ret.add(entry);
                // Closing the entry skips its data so that getNextEntry can move on. Entries are
                // returned in stream order.
                zin.closeEntry();
            }
        } catch (FileNotFoundException e) {
            Log.logger(ZipTools.class).error("listEntries(\"" + zipFile + '"', e);
        } catch (IOException e) {
            Log.logger(ZipTools.class).error("listEntries(\"" + zipFile + '"', e);
        }

        return ret;
    }

    /**
     * This function zip the given folder to the given output zip file.
     * 
     * @param srcFolders An array of folder which will written into the zip archive
     * @param destZipFile The zip file to put the zipped folder into
     */
    public static void zipFolders(File[] srcFolders, String destZipFile) {
        String[] folders = new String[srcFolders.length];
        for (int i = 0; i < srcFolders.length; i++) {
            File folder = srcFolders[i];
            // Absolute paths are passed on, but only each folder's own name appears in the archive
            // (see addFolderToZip).
            folders[i] = folder.getAbsolutePath();
        }
        zipFolders(folders, destZipFile);
    }

    /**
     * Put the files in the given folders recursively into the zip archive.<br>
     * The Folders will be also included into the zip file (not only the files).
     * 
     * @param srcFolders An array of folder paths which will written into the zip archive
     * @param destZipFile The zip file to put the zipped folder into
     */
    public static void zipFolders(String[] srcFolders, String destZipFile) {

        // do nothing on empty/null values
        if (srcFolders == null || srcFolders.length == 0) {
            // A null or empty folder list, or a null target, returns before the target file is
            // opened, so no empty archive is created.
            return;
        }

        if (destZipFile == null) {
            return;
        }

        try (FileOutputStream os = new FileOutputStream(destZipFile);
                ZipOutputStream zip = new ZipOutputStream(os)) {

            for (String srcFolder : srcFolders) {
                // Each source folder becomes a top-level directory named after it. Two folders
                // with the same name produce equal entry names, which ZipOutputStream rejects; the
                // catch then logs and the remaining folders are not added.
                addFolderToZip(EMPTY_STRING, srcFolder, zip);
            }

            os.flush();
            zip.flush();
        } catch (Exception e) {
            Log.logger(ZipTools.class).error("zipFolders(String[],String)", e);
        }
    }

    /**
     * Adds a file to the given zip archive.
     * 
     * @param path The path relative to the root folder in the archive
     * @param srcFile The source file to include into the archive
     * @param zip The zip archive to write into
     * @throws Exception
     */
    private static void addFileToZip(String path, String srcFile, ZipOutputStream zip)
            throws Exception {

        File file = new File(srcFile);

        if (file.isDirectory()) {
            addFolderToZip(path, srcFile, zip);
        } else {
            byte[] buf = new byte[BLOCK_SIZE];
            int len;
            FileInputStream in = new FileInputStream(srcFile);
            try {
                // The entry name is path + '/' + file name, always with '/'. Example:
                // zipFolders(["/data/logs"]) stores /data/logs/a/b.txt as "logs/a/b.txt". Only
                // files get entries, so an empty folder leaves nothing in the archive.
                zip.putNextEntry(new ZipEntry(new StringBuilder(path).append('/')
                        .append(file.getName()).toString()));
                while ((len = in.read(buf)) > 0) {
                    zip.write(buf, 0, len);
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * Adds a folder to the given zip archive.
     * 
     * @param path The path relative to the root folder in the archive
     * @param srcFolder The source folder to include into the archive
     * @param zip The zip archive to write into
     * @throws Exception
     */
    private static void addFolderToZip(String path, String srcFolder, ZipOutputStream zip)
            throws Exception {

        File folder = new File(srcFolder);

        // An empty path marks the top level, where the folder's own name becomes the root.
        if (path.isEmpty()) {
            path = folder.getName();
        } else {
            path = new StringBuilder(path).append('/').append(folder.getName()).toString();
        }

        // Subfolders come back here through addFileToZip, extending path by one name per level.
        for (String fileName : folder.list()) {
            addFileToZip(path,
                    new StringBuilder(srcFolder).append('/').append(fileName).toString(), zip);
        }

    }

    /**
     * Creates a zip file containing the given files, relative to the base directory.
     * 
     * @param zipFile The zip file to create
     * @param baseDirectoryPath The base directory of the files
     * @param relativeFilePaths The file paths relative to the base directory
     */
    public static void zipFiles(final String zipFile, final String baseDirectoryPath,
            final String[] relativeFilePaths) {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            for (String relativePath : relativeFilePaths) {
                // Each path is handled independently; a missing or failing file is logged inside
                // addFileToZip and the rest are still added.
                addFileToZip(zos, baseDirectoryPath, relativePath);
            }
            zos.close();
        } catch (Exception e) {
            Log.logger(ZipTools.class).error("Unable to zip files: " + e.getMessage(), e);
        }
    }

    private static void addFileToZip(final ZipOutputStream zos, final String baseDirectoryPath,
            final String relativeFilePath) {
        // Only the relative path is used as the entry name, so baseDirectoryPath does not appear
        // in the archive.
        File file = new File(baseDirectoryPath + File.separator + relativeFilePath);
        if (!file.exists()) {
            Log.logger(ZipTools.class).warn("Unable to zip " + file + ". File does not exist");
            return;
        }
        try {
            // Children are joined with File.separator; separators are normalised only when the
            // entry is created below. Directories get no entry of their own.
            if (file.isDirectory()) {
                // file is a directory -> recursively call this method for all contained files
                File[] files = file.listFiles();
                for (File f : files) {
                    addFileToZip(zos, baseDirectoryPath,
                            relativeFilePath + File.separator + f.getName());
                }
            } else {
                // Backslashes become '/', so "sub\\a.txt" is stored as "sub/a.txt".
                ZipEntry ze = new ZipEntry(relativeFilePath.replace('\\', '/'));
                zos.putNextEntry(ze);
                try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                    byte[] data = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = bis.read(data, 0, 1024)) > -1) {
                        zos.write(data, 0, bytesRead);
                    }
                }
            }
        } catch (Exception e) {
            Log.logger(ZipTools.class).error("Unable to zip files: " + e.getMessage(), e);
        }
    }

    /**
     * Reads all the bytes from the specified input stream and writes the bytes to the specified output stream.
     * Closes the input stream and the output stream.
     * 
     * @param in the input stream to read bytes from
     * @param out the output stream to write bytes to
     * @throws IOException if an I/O error occurs
     */
    private static void copyInputStream(final InputStream in, final OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) >= 0)
            out.write(buffer, 0, len);
        // Closing out also flushes a wrapping BufferedOutputStream; unzip depends on this to get
        // all buffered bytes written.
        in.close();
        out.close();
    }

    /**
     * Checks that the given file lies within the given directory, to reject archive entries like "../x".
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        // Canonical paths resolve ".", ".." and symbolic links before the comparison.
        String base = directory.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            // The trailing separator keeps "/tmp/out" from accepting "/tmp/outside/x".
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Uncompressed a zip file
     * 
     * @param zipFilePath The zip file
     * @param destinationDir The directory to extract into
     */
    public static void unzip(final String zipFilePath, String destinationDir) {
        if (!destinationDir.endsWith(File.separator)) {
            // The trailing separator lets entry names be appended directly: "/tmp/out" + "a/b.txt"
            // gives "/tmp/out/a/b.txt".
            destinationDir += File.separator;
        }
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ZipEntry entry;
            while (entries.hasMoreElements()) {
                entry = entries.nextElement();
                // Entries that resolve outside destinationDir, such as "../x", are logged and
                // skipped; the other entries are still extracted.
                if (!isInsideDirectory(new File(destinationDir), new File(destinationDir + entry.getName()))) {
                    Log.logger(ZipTools.class).warn("Skipping entry outside of target directory: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    String dirName = entry.getName();
                    String fullDirName = destinationDir + dirName;
                    File dirFile = new File(fullDirName);
                    // mkdir creates only the last level. File entries create their own parents
                    // with mkdirs below, so entry order does not matter.
                    dirFile.mkdir();
                } else {
                    String fileName = entry.getName();
                    String fullFileName = destinationDir + fileName;
                    File f = new File(fullFileName);
                    File directory = f.getParentFile();
                    if (!directory.exists()) {
                        boolean success = directory.mkdirs();
                        // A failed mkdirs is only logged. Opening the file then fails, and the
                        // outer catch ends the whole extraction.
                        if (!success) {
                            Log.logger(ZipTools.class).warn(
                                    "Could not create directory " + directory);
                        }
                    }
                    try (FileOutputStream fos = new FileOutputStream(fullFileName)) {
                        // bos is not in the try; copyInputStream closes it, flushing it into fos
                        // before the try closes fos.
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        copyInputStream(zipFile.getInputStream(entry), bos);
                    }
                }
            }
        } catch (Exception e) {
            // Any error stops extraction at that entry, and entries already written stay on disk.
            Log.logger(ZipTools.class).error("Unable to unzip: " + e.getMessage(), e);
        }
    }

    // ---------------------
    // Apache Commons Compress Archive TAR
    // ---------------------

    /**
     * untar tar File
     * 
     * @param archive tar file
     * @param targetDir where untar to?
     * @throws IOException
     */
    public static void untar(File archive, File targetDir) throws IOException {
        // Unlike unzip, errors here propagate to the caller.
        try (TarArchiveInputStream fin = new TarArchiveInputStream(new FileInputStream(archive))) {
            TarArchiveEntry entry;
            while ((entry = fin.getNextTarEntry()) != null) {
                // Directory entries are skipped. Directories are created only as parents of files,
                // so empty directories are not recreated.
                if (entry.isDirectory()) {
                    continue;
                }
                File curfile = new File(targetDir, entry.getName());
                if (!isInsideDirectory(targetDir, curfile)) {
                    Log.logger(ZipTools.class).warn("Skipping entry outside of target directory: " + entry.getName());
                    continue;
                }
                File parent = curfile.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(curfile)) {
                    // The tar stream reports end of data at the end of the current entry, so copy
                    // writes just this entry and getNextTarEntry then moves on.
                    IOUtils.copy(fin, out);
                }
            }
        }
    }

    /**
     * Extracts the zip archive into the target directory until the monitor is canceled.
     * 
     * @param target The target directory
     * @param archive The zip archive stream
     * @param monitor The progress monitor to check for cancellation
     * @throws IOException
     */
    public static void deflateArchive(final Path target, final InputStream archive,
            final IProgressMonitor monitor) throws IOException {
        // One buffer is reused for every entry and also sets the BufferedOutputStream size.
        final byte[] buffer = new byte[DEFLATE_BUFFER_SIZE];

        try (ZipInputStream zis = new ZipInputStream(archive)) {
            // Cancellation is checked only between entries, so a large entry is written completely
            // first. Closing zis also closes archive.
            while (!monitor.isCanceled()) {
                ZipEntry entry = zis.getNextEntry();
                try {
                    if (entry == null) {
                        break;
                    }
                    Path entryPath = FileSystems.getDefault().getPath(entry.getName());
                    // resolve and normalize remove ".." segments by name, so an entry like "../x"
                    // lands outside target and is skipped.
                    if (!target.resolve(entryPath).normalize().startsWith(target.normalize())) {
                        Log.logger(ZipTools.class).warn("Skipping entry outside of target directory: " + entry.getName());
                        continue;
                    }
                    // Parent directories are created before the directory check, so nested entries
                    // work in any order.
                    Path filePath = createDirectory(target, entryPath);
                    if (entry.isDirectory()) {
                        Files.createDirectories(filePath);
                        continue;
                    }
                    OutputStream os = Files.newOutputStream(filePath);
                    try (BufferedOutputStream bos = new BufferedOutputStream(os, buffer.length)) {
                        int size = 0;
                        while ((size = zis.read(buffer)) >= 0) {
                            bos.write(buffer, 0, size);
                        }
                    }
                } finally {
                    // The finally block also runs on continue and break, so each entry is closed
                    // before the next getNextEntry.
                    zis.closeEntry();
                }
            }
        }
    }

    /**
     * createDirectory
     * 
     * @param base Wo das Verzeichnis ist.
     * @param relPathAndName > Name des Verzeichnis.
     * @return Pfad + Name der
     * @throws IOException On IO-error.
     */
    public static Path createDirectory(Path base, Path relPathAndName) throws IOException {
        // Only the parent is created; the last element is left for the caller to create as a file
        // or directory. Example: "a/b.txt" under "/t" returns "/t/a/b.txt" after creating "/t/a".
        Path codeFileNameAndPath = base.resolve(relPathAndName);
        Path codeFilePath = codeFileNameAndPath.getParent();

        if (!Files.exists(codeFilePath)) {
            Files.createDirectories(codeFilePath);
        }

        return codeFileNameAndPath;
    }
}
