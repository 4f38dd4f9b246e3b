/*
 * A part listener whose perspective switching can be turned on or off, and which names a preferred
 * perspective.
 */
package de.vw.exam.client.utilities.util.editor;

import org.eclipse.ui.IPartListener;

public interface IPerspectiveSwitchListener extends IPartListener {

    void activateSwitching();

    void deactivateSwitching();

    String getPreferredPerspectiveId();
}
