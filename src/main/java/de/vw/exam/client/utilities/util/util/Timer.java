package de.vw.exam.client.utilities.util.util;

/**
 * A stopwatch built on System.currentTimeMillis, so wall-clock changes shift its results. start()
 * must be called first; before that both fields are 0 and lap() and stop() return the milliseconds
 * since the epoch.
 */
public class Timer {

    protected long initalTime; // Zeit beim start

    protected long lapTime; // Zeit bei letzter Zwischenzeit lap()

    /**
     * initalize timer for timming.
     * 
     * @return start time.
     */
    // starten
    public long start()  {
        initalTime = System.currentTimeMillis();
        lapTime = initalTime;

        return initalTime;
    }

    /**
     * get lap time in alt least milliseconds.
     * 
     * @return lap time.
     */
    // Zwischenzeit
    public long lap() {
        final long now = System.currentTimeMillis();
        long laptime = now - lapTime;
        // Each lap resets the reference point, so consecutive laps measure separate intervals.
        // lap() and lapText() share this reference.
        lapTime = now;

        return laptime;
    }

    /**
     * get formated lap time.
     * 
     * @return lap time.
     */
    public String lapText() {
        final long now = System.currentTimeMillis();
        long laptime = now - lapTime;
        lapTime = now;

        return TextUtil.time2String(laptime, true);
    }

    /**
     * stop timer.
     * 
     * @return time in milliseconds since timer is initialized.
     */
    // stoppen
    public long stop() {
        // stop() resets nothing: calling it again returns a larger total, and laps keep working.
        final long now = System.currentTimeMillis();
        return now - initalTime;
    }

    /**
     * stop timer.
     * 
     * @return formated time since timer is initialized.
     */
    public String stopText() {
        final long now = System.currentTimeMillis();
        long totaltime = now - initalTime;

        return TextUtil.time2String(totaltime, true);
    }
}
