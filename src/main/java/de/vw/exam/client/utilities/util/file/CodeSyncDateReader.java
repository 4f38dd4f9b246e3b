package de.vw.exam.client.utilities.util.file;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.generator.GCCodeConfigTO;
import de.vw.exam.shared.ws1.generator.GeneratorMeta;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * This class reads and writes code sync timestamps in a property-file
 * within the code directory.
 * 
 */
public final class CodeSyncDateReader {

    // constants
    private static final String PATTERN = "yyyy'-'MM'-'dd' 'HH':'mm':'ss'.'SSS"; //$NON-NLS-1$
    /**
     * Output looks like yyyy-MM-dd HH:mm:ss.SSS in the default time zone; this one instance is
     * shared by every readFormatted call.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat(PATTERN);

    /**
     * don't use no-arg constructor of utility classes
     */
    private CodeSyncDateReader() {
    }

    /**
     * Write timestamps in the codegen file.
     * 
     * @param codePath
     *            the path to which code has been written to
     * @param timestamps
     *            the timestamps which need to be written
     * @throws IOException
     *             when an error occurs while writing
     */
    public static void writeTimestamps(String codePath, Collection<GCCodeConfigTO> timestamps) throws IOException {
        // Merges into the stored entries: timestamps of other uuids are kept, and only the given
        // uuids are overwritten. Every config needs a non-null uuid and timestamp, or Properties
        // throws.
        Properties props = read(codePath);
        for (GCCodeConfigTO config : timestamps) {
            props.setProperty(config.getUuid(), config.getCodeSyncTimeStamp().toString());
        }
        write(codePath, props);
    }

    /**
     * Reads timestamp information from the property-file in the given directory, which is
     * expected to have a standard name.
     * 
     * @param codePath
     *            The directory, where code has been generated to
     * @param uuids
     *            uuids of the configurations for which the timestamps need to read;
     *            if null or empty, all stored timestamps are read
     * @return List of timestamp corresponding to input list
     * @throws IOException
     *             if the timestamp file cannot be read
     */
    public static List<GCCodeConfigTO> readTimeStamps(String codePath, Collection<String> uuids)
            throws IOException {
        Properties props = read(codePath);

        Collection<String> uuidsToFetch = new ArrayList<>();
        // A null or empty uuid collection means every stored uuid is returned.
        if (uuids == null || uuids.isEmpty()) {
            for (Object config : props.keySet()) {
                uuidsToFetch.add((String) config);
            }
        } else {
            uuidsToFetch.addAll(uuids);
        }

        // One result per requested uuid, in the collection's iteration order; duplicate uuids give
        // duplicate results.
        List<GCCodeConfigTO> result = new ArrayList<>(uuidsToFetch.size());
        for (String configUUID : uuidsToFetch) {
            // A uuid without a stored entry gets 0, which readFormatted shows as an empty string.
            Long timestampLong = Long.valueOf(0L);

            String timestamp = props.getProperty(configUUID);
            if (timestamp != null) {
                // A stored value that is not a decimal long throws NumberFormatException, which is
                // not caught here.
                timestampLong = Long.parseLong(timestamp);
            }
            GCCodeConfigTO config = GeneratorMeta.FACTORY.createGCCodeConfigTO();
            config.setUuid(configUUID);
            config.setCodeSyncTimeStamp(timestampLong);
            result.add(config);
        }
        return result;
    }

    /**
     * Reads timestamp information from the property-file in the given directory, which is
     * expected to have a standard name.
     * 
     * @param codePath
     *            The directory, where code has been generated to
     * @param uuid
     *            uuid of the configuration for which the timestamp needs to read
     * @return Reads timestamp information from the property-file
     * @throws IOException
     *             if the timestamp file cannot be read
     */
    public static GCCodeConfigTO readTimeStamps(String codePath, String uuid)
            throws IOException {

        // Null is rejected up front because Properties cannot look up a null key.
        if (uuid == null) {
            throw new IllegalArgumentException("ModelConfiguration must not be null"); //$NON-NLS-1$
        }

        Properties props = read(codePath);

        Long timestampLong = Long.valueOf(0L);

        String timestamp = props.getProperty(uuid);
        if (timestamp != null) {
            timestampLong = Long.parseLong(timestamp);
        }

        GCCodeConfigTO config = GeneratorMeta.FACTORY.createGCCodeConfigTO();
        config.setUuid(uuid);
        config.setCodeSyncTimeStamp(timestampLong);

        return config;
    }

    /**
     * Reads timestamp information from the property-file in the given directory, which is
     * expected to have a standard name.
     * 
     * @param codepath
     *            The directory, where code has been generated to
     * @return read Properties
     * @throws IOException
     *             if the code directory cannot be created
     */
    private static Properties read(String codepath) throws IOException {

        Path timestampFile = getTimestampFile(codepath);

        Properties props = new Properties();
        // A missing file yields empty properties, so every timestamp reads as 0.
        if (Files.exists(timestampFile)) {
            try (Reader reader = Files.newBufferedReader(timestampFile, StandardCharsets.UTF_8)) {
                // If loading fails partway, the entries loaded so far are returned. The error is
                // only logged, so the affected uuids read as 0, which forces a full sync.
                props = new Properties();
                props.load(reader);
            } catch (IOException e) {
                Log.logger(CodeSyncDateReader.class)
                        .warn("Cannot read timestamp file. Full sync will be executed", e); //$NON-NLS-1$
            }
        }

        return props;
    }

    /**
     * Writes timestamp information into a property-file in the given directory, which is
     * expected to have a standard name.
     * 
     * @param codepath
     *            The directory, where code has been generated to
     * @param props
     *            the properties which need to be written
     * @throws IOException
     *             if the timestamp file cannot be written
     */
    private static void write(String codepath, Properties props) throws IOException {

        Path timestampFile = getTimestampFile(codepath);

        // Replaces the whole file with the merged properties; store also writes a date comment
        // line at the top.
        try (Writer writer = Files.newBufferedWriter(timestampFile, StandardCharsets.UTF_8)) {
            props.store(writer, null);
        }
    }

    /**
     * Also used by read, so even reading creates the code directory if it is missing. Only the
     * last level is created, so a missing parent fails with IOException.
     */
    private static Path getTimestampFile(String codepath) throws IOException {
        Path path = FileSystems.getDefault().getPath(codepath);

        if (!Files.exists(path)) {
            try {
                Files.createDirectory(path);
            } catch (SecurityException e) {
                throw new RuntimeException("Could not create path to write code to: " + codepath, e); //$NON-NLS-1$
            }
        }

        // One fixed file name per code directory, shared by all configurations.
        return path.resolve(".codesyncdate"); //$NON-NLS-1$
    }

    /**
     * the value of the "timestamp" as string for display to the user
     * 
     * @param codePath
     *            The directory, where code has been generated to
     * @param configUUID
     *            uuid of the configuration
     * @return the formatted timestamp, or an empty string if none is stored
     */
    public static String readFormatted(String codePath, String configUUID) throws IOException {
        GCCodeConfigTO config = readTimeStamps(codePath, configUUID);
        Long timelongvalue = config.getCodeSyncTimeStamp();
        // 0 means no timestamp is stored for this uuid.
        if (timelongvalue.longValue() == 0L) {
            return ""; //$NON-NLS-1$
        } else {
            // The stored value is taken as milliseconds since the epoch.
            return FORMATTER.format(new Date(timelongvalue.longValue()));
        }
    }

}
