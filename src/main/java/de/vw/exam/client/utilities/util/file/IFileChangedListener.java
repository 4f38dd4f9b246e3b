package de.vw.exam.client.utilities.util.file;

import java.io.File;

/**
 * Listener that is notified when a file has changed.
 */
public interface IFileChangedListener {

  /**
   * Called with the file whose change triggered the notification.
   */
  public void fileChanged(File object);

}
