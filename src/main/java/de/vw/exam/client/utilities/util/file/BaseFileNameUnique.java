package de.vw.exam.client.utilities.util.file;

public abstract class BaseFileNameUnique {
    protected abstract boolean exists(String fileName);

    /**
     * Returns baseFileName unchanged if it is free; otherwise inserts "-n" before the extension,
     * trying n = 1, 2, ... until exists is false.
     */
    public String getUnique(String baseFileName) {
        String fileName = baseFileName;
        if (!exists(fileName)) {
            return fileName;
        }

        // split file name in to main file name and extension for further modifications
        String baseName = null;
        String extension = null;
        // Only the last dot splits, so "a.b.txt" becomes "a.b-1.txt"; a name without a dot gets a
        // plain suffix, "ABC" becomes "ABC-1".
        int index = baseFileName.lastIndexOf("."); //$NON-NLS-1$
        if (index >= 0) {
            baseName = baseFileName.substring(0, index);
            extension = baseFileName.substring(index);
        } else {
            baseName = baseFileName;
            extension = ""; //$NON-NLS-1$
        }

        int i = 1;
        // Never ends as long as exists keeps returning true.
        while (true) {
            fileName = baseName + '-' + i + extension; // example: ABC-12.properties
            i++; // maybe this number is already in use. We then need to increment
            if (!exists(fileName)) {
                return fileName;
            }
        }
    }

}
