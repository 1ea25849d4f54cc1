package al.game.lolquiz;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
