/*
 * Treats a name as taken when the given set contains it. The caller's set is kept by reference, so
 * later changes affect getUnique.
 */
package de.vw.exam.client.utilities.util.file;

import java.util.Set;

public class FileNameUniqueInSet extends BaseFileNameUnique {

    private Set<String> set;

    public FileNameUniqueInSet(Set<String> set) {
        this.set = set;
    }

    @Override
    protected boolean exists(String fileName) {
        return this.set.contains(fileName);
    }

}
