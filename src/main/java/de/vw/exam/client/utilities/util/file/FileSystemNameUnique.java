package de.vw.exam.client.utilities.util.file;

import java.io.File;

public class FileSystemNameUnique extends BaseFileNameUnique {

    private String path;

    public FileSystemNameUnique(String path) {
        this.path = path;
    }

    @Override
    protected boolean exists(String fileName) {
        // A name counts as taken if any file or directory of that name exists directly inside
        // path.
        File file = new File(this.path + File.separator + fileName);

        // only if file does not already exist can we be sure that the name is not already in use
        return file.exists();
    }

}
