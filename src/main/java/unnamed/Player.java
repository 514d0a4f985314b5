package unnamed;

/**
 * Reports whether playback is running or has reached its end.
 */
public interface Player {
    public boolean isPlaying();
    public boolean isEnded();
}
