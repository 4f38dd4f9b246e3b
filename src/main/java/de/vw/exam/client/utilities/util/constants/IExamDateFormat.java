package de.vw.exam.client.utilities.util.constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * PATTERN produces "__", the date joined by "-", "__", the time joined by "-", and a final "_";
 * quoted characters and underscores are written literally.
 */
public interface IExamDateFormat {
    /**
     * pattern to format a date to be used in a logfile name. Following date format shall be used for names of
     * log files. Format: 'yyyy-MM-dd__HH-mm-ss'
     */
    String PATTERN = "__yyyy'-'MM'-'dd'__'HH'-'mm'-'ss_"; //$NON-NLS-1$

    /**
     * resulting date format for names of log files. Format: 'yyyy-MM-dd__HH-mm-ss'
     *
     */
    DateFormat LOGFILE_DATE_FORMAT = new SimpleDateFormat(PATTERN);
}
