package de.vw.exam.client.utilities.util.file;

import de.vw.exam.client.utilities.util.log.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility für File-Methoden.
 */
public class FileTools {

    /**
     * Returned by getFileType when a path has no extension.
     */
    public static final String FILE_TYPE_UNKNOWN = "Unknown";

    public static final String FILE_TYPE_ANY = "*.*";

    public static final String FILE_EXTENSION_SEPARATOR = ".";

    private FileTools() {}

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Returns the text after the last dot, or "" when there is none or the dot belongs to a
     * directory name. For example, "dir/file.txt" gives "txt", "a.b/c" gives "" and "file." gives
     * "".
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null)
            return "";

        int lastIndex = filePath.lastIndexOf(FILE_EXTENSION_SEPARATOR);

        if (lastIndex != -1) {
            String ext = filePath.substring(lastIndex);
            // A separator after the dot means the dot is in a parent directory, not the file name.
            if (ext.contains("\\") || ext.contains("/"))
                lastIndex = -1;
        }

        if (lastIndex < 0)
            return "";

        return filePath.substring(lastIndex + 1);
    }

    public static String getFileType(String filePath) {
        String ext = getFileExtension(filePath);
        if (ext.isEmpty())
            return FILE_TYPE_UNKNOWN;
        return ext;
    }

    /**
     * Trims the input and puts a leading dot on it. "txt" and ".txt" both give ".txt". With
     * avoidUnknown, the "Unknown" placeholder from getFileType (any case) gives "" instead of
     * ".Unknown".
     */
    public static String formatFileExtension(String type, boolean avoidUnknown) {
        if (type == null)
            return "";

        String ext = type.trim();

        if (ext.isEmpty())
            return "";

        if (avoidUnknown) {
            if (FILE_TYPE_UNKNOWN.equalsIgnoreCase(ext)) {
                return "";
            }
        }

        if (!ext.startsWith(FILE_EXTENSION_SEPARATOR))
            ext = FILE_EXTENSION_SEPARATOR + ext;

        return ext;
    }

    /**
     * Always encodes as ISO-8859-1, so characters outside that charset are written as the
     * replacement byte '?'.
     */
    public static void writeStringInFile(File aFile, String content, boolean append, Logger log) {
        writeByteArrayInFile(aFile, content == null ? null : content.getBytes(StandardCharsets.ISO_8859_1), append, log);
    }

    /**
     * A null file or null content writes nothing. Failures, including an unknown charset name, are
     * only logged and never thrown.
     */
    public static void writeStringInFile(File aFile, String content, String charSetName, boolean append, Logger log) {
        if (aFile == null || content == null)
            return;

        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(aFile, append), charSetName));) {
            out.write(content);
        } catch (final UnsupportedEncodingException e) {
            log.warn("Error encoding file: " + aFile, e);
        } catch (final FileNotFoundException e) {
            log.warn("Error opening file for writing: " + aFile, e);
        } catch (final IOException e) {
            log.warn("Error writing to file: " + aFile, e);
        }
    }

    /**
     * writes a serializable object into a file
     */
    public static void writeObjectToFile(File aFile, Object obj, boolean append, Logger log) {
        // If serialization fails, byteArray stays null and the write below does nothing.
        byte[] byteArray = null;
        // Serialisieren des Objects

        try (ByteArrayOutputStream out = new ByteArrayOutputStream(); ObjectOutputStream oos = new ObjectOutputStream(out);) {
            oos.writeObject(obj);
            byteArray = out.toByteArray();
        } catch (IOException e) {
            log.error("serializing Object", e);
        }

        // Schreiben in die Datei
        writeByteArrayInFile(aFile, byteArray, append, log);

    }

    public static void writeByteArrayInFile(File aFile, byte[] content, boolean append, Logger log) {
        if (aFile == null || content == null)
            return;

        try (FileOutputStream fileStream = new FileOutputStream(aFile, append);
                // FC mappt den Bytestream in eine Datei.
                FileChannel outChannel = fileStream.getChannel();) {
            // Initialisierung des Buffers mit der Objektgröße
            // (Optimierung).
            ByteBuffer buf = ByteBuffer.allocate(content.length);
            buf.put(content);
            // Moves the position back to 0 with the limit at content.length, so the whole array is
            // written from its start.
            buf.flip();
            outChannel.write(buf);

        } catch (final FileNotFoundException e) {
            log.warn("Error opening file for writing: " + aFile, e);
        } catch (final IOException e) {
            log.warn("Error writing to file: " + aFile, e);
        }
    }

    /**
     * Copies the file {@code from} to the {@code to} destination.
     * 
     * If the {@code to} file exists, it will be overwritten.
     * 
     * @param from
     *        the source file.
     * @param to
     *        the destination file.
     * @throws IOException
     *         thrown if the file cannot be copied.
     */
    public static void copy(File from, File to) throws IOException {
        doCopyFile(from, to);
    }

    /**
     * Copies the files from the {@code source} directory to the {@code target}
     * directory.
     * 
     * If the {@code target} directory does not exists, it will be created.
     * 
     * @param source
     *        the source directory.
     * @param target
     *        the target directory.
     * @param overwrite
     *        if true, the target files are overwritten, otherwise the existing
     *        ones are kept.
     * @throws IOException
     *         thrown if a file cannot be copied/created.
     */
    public static void copyDirectory(File source, File target, boolean overwrite) throws IOException {
        // With overwrite, an existing target directory is deleted completely first, so files that
        // exist only in the target are lost. Without it, existing files are kept and missing ones
        // are added.
        if (source.isDirectory()) {
            if (target.exists() && overwrite)
                deleteDirectory(target);
            if (!target.exists()) {
                target.mkdirs();
            }
            for (String child : source.list()) {
                copyDirectory(new File(source, child), new File(target, child), overwrite);
            }
        } else {
            // A source that does not exist is not a directory, so it ends up here and doCopyFile
            // throws FileNotFoundException.
            if (target.exists() && !overwrite)
                return;
            doCopyFile(source, target);
        }
    }

    /**
     * The target is created or truncated. Data is copied in 64 KiB chunks until read returns -1.
     */
    private static void doCopyFile(File source, File target) throws FileNotFoundException, IOException {
        try (InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(target);) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024 * 64];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Get the temporary directory of the operation system.
     * 
     * @return the path of the temp directory, ending with a file separator.
     */
    public static String getSystemTempDir() {
        // The result always ends with a separator, so callers can append an entry name directly.
        String temp = System.getProperty("java.io.tmpdir");

        if (temp == null) {
            temp = "C:\\Temp";
        }

        if (!temp.endsWith(File.separator)) {
            temp += File.separator;
        }

        return temp;
    }

    /**
     * remove a directory(recursive).
     * 
     * @param directory
     *        The dir to be deleted.
     * @return 'true' if all deletions were successful; 'false' otherwise.
     */
    public static boolean deleteDirectory(File directory) {
        // The directory itself is removed only after every entry was deleted, because File.delete
        // fails on a non-empty directory. A missing directory gives false.
        boolean allDeleted = deleteFilesInDirectory(directory);
        if (allDeleted) {
            allDeleted = directory.delete();
        }
        return allDeleted;
    }

    /**
     * remove all files in a directory(recursive), but do not delete the
     * directory.
     * 
     * @param directory
     *        The dir where all files must be deleted.
     * @return 'true' if all deletions were successful; 'false' otherwise.
     */
    public static boolean deleteFilesInDirectory(File directory) {
        // Deletion goes on past failures, and the result is false if any single entry could not be
        // removed.
        File[] files = directory.listFiles();
        if (files == null) {
            // either dir does not exist, is not a directory or IO error
            return false;
        }

        boolean result = true;
        for (File file : files) {
            if (file.isDirectory())
                result &= deleteDirectory(file);
            else {
                boolean didDelete = file.delete();
                result &= didDelete;
            }
        }
        return result;
    }

    /**
     * Gets a file or directory entry from system temp directory.
     * 
     * @param name
     *        the entry name.
     * @return the file or <code>null</code> if it does not exists.
     */
    public static File getSystemTempEntry(String name) {
        String temp = getSystemTempDir();
        if (temp != null) {
            File file = new File(temp + name);
            if (file.exists()) {
                return file;
            }
        }

        return null;
    }

    /**
     * Gets or creates (if it does not exists) a directory from system temp
     * directory.
     * 
     * @param dirName
     *        the directory name.
     * @return the directory.
     */
    public static File getOrCreateSystemTempEntry(String dirName) {
        // Unlike createSystemTempEntry, this keeps the contents of an existing entry.
        File tempDir = getSystemTempEntry(dirName);

        if (tempDir == null) {
            tempDir = createSystemTempEntry(dirName);
        }

        return tempDir;
    }

    /**
     * Creates in system temp directory a directory. If it already exists, the
     * files in it are deleted.
     * 
     * @param name
     *        the directory name.
     * @return the directory.
     */
    public static File createSystemTempEntry(String name) {
        // An existing entry is emptied rather than recreated, so the same File path stays valid.
        String temp = getSystemTempDir();
        File file = new File(temp + name);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            deleteFilesInDirectory(file);
        }

        return file;
    }

    /**
     * Decodes as ISO-8859-1 and joins lines with the platform separator, dropping the final line
     * break. For example, "a\r\nb\n" becomes "a" + LINE_SEPARATOR + "b".
     */
    public static String readTextFile(final String fullPathFilename) throws IOException {
        String data = "";
        try (
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fullPathFilename), StandardCharsets.ISO_8859_1));) {
            StringBuilder builder = new StringBuilder();

            for (String line; (line = br.readLine()) != null;) {
                if (builder.length() != 0) {
                    builder.append(LINE_SEPARATOR);
                }
                builder.append(line);
            }
            data = builder.toString();
        }
        return data;
    }

    /**
     * Unlike the path overload, this decodes with the platform default charset, and it closes the
     * given stream.
     */
    public static String readTextFile(final InputStream is) throws IOException {
        String data = "";
        try (BufferedReader br = new BufferedReader(new InputStreamReader(is));) {
            StringBuilder builder = new StringBuilder();

            for (String line; (line = br.readLine()) != null;) {
                if (builder.length() != 0) {
                    builder.append(LINE_SEPARATOR);
                }
                builder.append(line);
            }

            data = builder.toString();
        }
        return data;
    }

    /**
     * FileReader uses the platform default charset. Lines are returned without their terminators.
     */
    public static List<String> readLinesFile(final String fullPathFilename) throws IOException {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader br = new BufferedReader(new FileReader(new File(fullPathFilename)));) {
            String line;
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Each byte maps to the char of the same value (0–255), which is ISO-8859-1 decoding. Returns
     * null for a null or missing file and on read errors.
     */
    public static String read(File file, Logger log) {
        if (file == null || !file.exists())
            return null;

        StringBuilder sb = new StringBuilder();
        try (FileInputStream is = new FileInputStream(file); FileChannel fc = is.getChannel();) {
            ByteBuffer buff = ByteBuffer.allocate((int) fc.size());
            fc.read(buff);
            buff.flip();

            while (buff.hasRemaining()) {
                char c = (char) (buff.get() & 0xFF);
                sb.append(c);
            }

        } catch (IOException e) {
            log.error("read file", e);
            return null;
        }
        return sb.toString();
    }

    public static String getUniqueFilename(String path, String fileName) {
        return new FileSystemNameUnique(path).getUnique(fileName);
    }

    public static String replaceWindowsReservedChars(String filename) {
        // Each of \ / : * ? " < > | becomes '_'. For example, "a:b?.txt" becomes "a_b_.txt".
        return filename.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

}
