package de.vw.exam.client.utilities.util.util;

import de.vw.exam.client.utilities.util.log.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Information about the system the client runs on.
 */
public class SystemTools {

	private SystemTools() {
		// prevent instantiation
	}

	/**
	 * @return the process id of this client
	 */
	public static long getPid() {
		return ProcessHandle.current().pid();
	}

	/**
	 * @return the name of this computer, or an empty string if it cannot be determined
	 */
	public static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			Log.logger(SystemTools.class).warn("Cannot determine the host name", e);
			return "";
		}
	}

	/**
	 * @return true if the client runs on Windows
	 */
	public static boolean isWindows() {
		return System.getProperty("os.name").startsWith("Windows");
	}
}
