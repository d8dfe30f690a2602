/*
 * Integer ids for bindable property and layout variable names, used by data binding calls that
 * select a variable or property by number.
 */
package net.zenvevik.autobind.adapters;

@SuppressWarnings("unused")
public class BR {
    /**
     * Id 0 is the data binding convention for "all properties changed" rather than one property.
     */
    public static final int _all = 0;
    /**
     * Values run from 0 to 101 with no gaps and no repeats, 102 ids in all, so every name maps to
     * exactly one number.
     */
    public static final int delegate = 1;
    public static final int item = 2;
    public static final int onClick = 3;
    public static final int position = 4;
    public static final int previousTime = 5;
    public static final int year = 6;
    public static final int invisible = 7;
    public static final int hideFooter = 8;
    public static final int seasonAndEpisode = 9;
    public static final int displayPlayIcon = 10;
    public static final int displayProgress = 11;
    public static final int text = 12;
    public static final int channelLogo = 13;
    public static final int selectedDay = 14;
    public static final int genreName = 15;
    public static final int active = 16;
    public static final int completed = 17;
    public static final int loading = 18;
    public static final int version = 19;
    public static final int plannedRecording = 20;
    public static final int nowStartTime = 21;
    public static final int teleRecommendation = 22;
    public static final int subtitle = 23;
    /**
     * Ids are compared only as plain ints, so callers should use the constant names; renumbering
     * would silently retarget any hard-coded number.
     */
    public static final int items = 24;
    public static final int timeUntilStart = 25;
    public static final int lastName = 26;
    public static final int displayContinueIcon = 27;
    public static final int gender = 28;
    public static final int city = 29;
    public static final int timeRemaining = 30;
    public static final int planned = 31;
    public static final int subscription = 32;
    public static final int enabled = 33;
    public static final int subscriptionMePlus = 34;
    public static final int nowTitle = 35;
    public static final int selectedShow = 36;
    public static final int renewalMessage = 37;
    public static final int liveTime = 38;
    public static final int startTime = 39;
    public static final int livePositionSeconds = 40;
    public static final int vodPlaylist = 41;
    public static final int address = 42;
    public static final int completedRecording = 43;
    public static final int displayHeader = 44;
    public static final int nowRecommended = 45;
    public static final int selectedChannelCount = 46;
    public static final int nextShow = 47;
    public static final int showSequence = 48;
    public static final int subscriptionName = 49;
    public static final int endTime = 50;
    public static final int resumePositionSeconds = 51;
    public static final int resultCount = 52;
    public static final int iconResId = 53;
    public static final int nextTime = 54;
    public static final int displayStartingSoonIcon = 55;
    public static final int shows = 56;
    public static final int trialMessage = 57;
    public static final int host = 58;
    public static final int logo = 59;
    public static final int selected = 60;
    public static final int image = 61;
    public static final int lastImage = 62;
    public static final int displayLockIcon = 63;
    public static final int replay = 64;
    public static final int sections = 65;
    public static final int firstName = 66;
    public static final int channels = 67;
    public static final int plannedTimeSeconds = 68;
    public static final int viewModel = 69;
    public static final int header = 70;
    public static final int availableChannelCount = 71;
    public static final int code = 72;
    public static final int genreBackground = 73;
    public static final int radioButtons = 74;
    public static final int durationSeconds = 75;
    public static final int nextTitle = 76;
    public static final int recording = 77;
    public static final int description = 78;
    public static final int title = 79;
    public static final int nowTime = 80;
    public static final int duration = 81;
    public static final int imageUrl = 82;
    public static final int busy = 83;
    public static final int working = 84;
    public static final int nameResId = 85;
    public static final int childSections = 86;
    public static final int supportsOriginalAudio = 87;
    public static final int previousTitle = 88;
    public static final int controlButtons = 89;
    public static final int availableTimeSeconds = 90;
    public static final int buttons = 91;
    public static final int message = 92;
    public static final int recorded = 93;
    public static final int birthDate = 94;
    public static final int previousShow = 95;
    public static final int progressSeconds = 96;
    public static final int nextStartTime = 97;
    public static final int subscriptionFriendsAndFamily = 98;
    public static final int completedTimeSeconds = 99;
    public static final int time = 100;
    public static final int forceDisplayHeader = 101;
}
