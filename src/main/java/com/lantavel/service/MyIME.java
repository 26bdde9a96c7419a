/*
 * Runs an on-screen keyboard as an Android input method. onCreateInputView inflates one view that
 * holds the key grid, a toolbar, a suggestion panel, a language list and an emoji panel, and it
 * wires their buttons. onStartInputView rebuilds that view each time an editor starts input and
 * resets the panels and mode flags. Key input comes through the KeyboardView listener in the order
 * onPress, onKey, onRelease: onPress swaps layouts for special codes and starts a hold timer for
 * digits, onKey edits text through the current InputConnection, and onRelease commits digits.
 * Static fields share the key view, the connection and the mode flags, and KeyboardSettings
 * supplies the layout, sound, vibration, background and saved words.
 */
package com.lantavel.service;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import res.RawIds;
import app.res.ViewIds;
import res.XmlIds;

import app.emoji.EmojiCodepoints;
import app.emoji.InputMethodHelper;
import app.emoji.KeyboardSettings;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;
import com.lantavel.view.CustomKeyboardView;

import adapter.EmojiAdapter;
import keyboardadapter.LanguageAdapter;

import java.io.File;
import java.util.List;

import suggestion.SuggestionAdapter;

@SuppressLint("WrongConstant")
public class MyIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Static so that refreshKeyboard, which has no instance, can redraw it; every
     * onCreateInputView reassigns it, so it points at the view built last.
     */
    public static CustomKeyboardView keyboardView;
    /**
     * Refreshed in onStartInputView and at the start of each onKey; commitWord, the repeat
     * runnables and finishLongPress all write through whichever connection was stored last.
     */
    public static InputConnection inputConnection;
    /**
     * Replaced rather than changed by every layout switch, so the shift state set on it is lost
     * with each new instance.
     */
    public Keyboard currentKeyboard;

    private View inputView;

    private ImageView backgroundImage;
    private ImageView backgroundOverlay;
    private KenBurnsView backgroundKenBurns;

    private LinearLayout toolbarPanel;
    private LinearLayout suggestionPanel;
    private LinearLayout keyboardPanel;
    private LinearLayout languageListPanel;

    private RelativeLayout emojiPanel;

    private RecyclerView suggestionList;
    private RecyclerView languageList;

    private EditText wordInput;



    private ImageView modeIcon;
    private ImageView addWordButton;
    private LinearLayout languageToggle;
    private LinearLayout keyIconButton;

    private TextView smileyTab, heartTab, animalTab, foodTab;
    private TextView travelTab, activityTab, objectTab, symbolTab, gestureTab;

    /**
     * showMainPanel, openHomeScreen, showEmojiPanel and onStartInputView clear these flags
     * together; only toggleSymbolMode and toggleSuggestions set symbolMode and suggestionMode to
     * true.
     */
    public static boolean symbolMode = false;
    public static boolean numberMode = false;
    public static boolean suggestionMode = false;
    /**
     * Tracks whether the language list has replaced the key panel; toggleLanguageList flips it and
     * onStartInputView resets it.
     */
    private boolean languageListOpen = false;
    /**
     * The shift key toggles it, and loadKeyboard and loadSelectedKeyboard reset it to false, so a
     * newly loaded layout always starts unshifted.
     */
    private boolean shifted = false;

    private KeyboardSettings settings;
    private SuggestionAdapter suggestionAdapter;
    public static LanguageAdapter languageAdapter;

    private MediaPlayer clickSound;

    /**
     * The one repeat runnable shared by the space and delete buttons; each press removes the old
     * one before replacing it, so at most one repeat is posted at a time.
     */
    private Runnable repeatAction;
    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * service, and the repeat runnables run there.
     */
    public final Handler handler = new Handler();
    /**
     * Whole seconds left on the digit hold timer; 4 is the reset value, and finishLongPress
     * commits a digit only while this is at least 2.
     */
    int secondsLeft = 4;

    CountDownTimer holdTimer = null;

    /**
     * Letter-entry mode set in onPress. With 0, onKey drops codes 65 to 90; with 1, it commits one
     * such letter and returns to the default layout; with 2, it commits every such letter.
     */
    int spelling = 0;

    /**
     * Needs inputConnection to have been set by onStartInputView or onKey. It is passed to
     * SuggestionAdapter as the callback that inserts a chosen suggestion and places the cursor
     * after it.
     */
    public static void commitWord(String text) {
        inputConnection.commitText(text, 1);
    }

    /**
     * Returns from the suggestion or emoji panel to the key grid with all mode flags cleared, then
     * reloads the layout of the language in use, which replaces any symbol or spelling layout.
     */
    private void showMainPanel(View v) {
        modeIcon.setImageResource(DrawableIds.modeIconDefault);
        suggestionMode = false;
        symbolMode = false;
        numberMode = false;
        toolbarPanel.setVisibility(View.VISIBLE);
        keyboardPanel.setVisibility(View.VISIBLE);
        suggestionPanel.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        loadSelectedKeyboard();
    }
    /**
     * Asks InputMethodHelper to start the keyboard activity with the OPEN_LANGUAGE_FRAGMENT
     * string; the home, detail and key-icon buttons do the same with their own strings.
     */
    private void openLanguageScreen(View v) {
        InputMethodHelper.startKeyboardActivity(getApplication(), "OPEN_LANGUAGE_FRAGMENT");
    }
    private void onAddWordClick(View v) {
        addWordToList();
    }
    /**
     * Shows the emoji panel in place of the toolbar, keys and suggestions, and clears the mode
     * flags without changing modeIcon or the loaded layout.
     */
    private void showEmojiPanel(View v) {
        emojiPanel.setVisibility(View.VISIBLE);
        numberMode = false;
        symbolMode = false;
        suggestionMode = false;
        suggestionPanel.setVisibility(View.GONE);
        keyboardPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
    }
    /**
     * The first press loads the symbols layout and the active icon, and the next press restores
     * the language layout. Either way, spelling goes back to 0 and the key panel and toolbar are
     * shown, so a call from the emoji or suggestion panel also returns to the keys.
     */
    private void toggleSymbolMode(View v) {
        numberMode = false;
        suggestionMode = false;
        spelling = 0;
        if (!symbolMode) {
            symbolMode = true;
            modeIcon.setImageResource(DrawableIds.modeIconActive);
            currentKeyboard = new Keyboard(getApplicationContext(), XmlIds.symbols);
            keyboardView.setKeyboard(currentKeyboard);
            keyboardView.invalidate();
        } else {
            modeIcon.setImageResource(DrawableIds.modeIconDefault);
            symbolMode = false;
            suggestionMode = false;
            numberMode = false;
            loadSelectedKeyboard();
        }
        suggestionPanel.setVisibility(View.GONE);
        keyboardPanel.setVisibility(View.VISIBLE);
        toolbarPanel.setVisibility(View.VISIBLE);
        emojiPanel.setVisibility(View.GONE);
    }
    /**
     * Flips between the suggestion list and the key panel. Both directions clear symbol mode and
     * set the default icon, and opening builds a fresh adapter from the saved words through
     * showSuggestions.
     */
    private void toggleSuggestions(View v) {
        modeIcon.setImageResource(DrawableIds.modeIconDefault);
        numberMode = false;
        symbolMode = false;
        if (!suggestionMode) {
            suggestionMode = true;
            suggestionPanel.setVisibility(View.VISIBLE);
            keyboardPanel.setVisibility(View.GONE);
            toolbarPanel.setVisibility(View.VISIBLE);
            emojiPanel.setVisibility(View.GONE);
            showSuggestions();
        } else {
            suggestionMode = false;
            suggestionPanel.setVisibility(View.GONE);
            keyboardPanel.setVisibility(View.VISIBLE);
            toolbarPanel.setVisibility(View.VISIBLE);
            emojiPanel.setVisibility(View.GONE);
        }
    }
    private void openHomeScreen(View v) {
        modeIcon.setImageResource(DrawableIds.modeIconDefault);
        suggestionMode = false;
        symbolMode = false;
        numberMode = false;
        toolbarPanel.setVisibility(View.VISIBLE);
        keyboardPanel.setVisibility(View.VISIBLE);
        suggestionPanel.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        InputMethodHelper.startKeyboardActivity(getApplication(), "OPEN_HOME_FRAGMENT");
    }
    private void openDetailScreen(View v) {
        InputMethodHelper.startKeyboardActivity(getApplication(), "OPEN_DETAIL_FRAGMENT");
    }
    /**
     * Opening swaps the key panel for the language list and builds a new LanguageAdapter. Closing
     * reloads the layout of the language in use from settings before it shows the keys again.
     */
    private void toggleLanguageList(View v) {
        if (!languageListOpen) {
            languageListOpen = true;
            keyboardPanel.setVisibility(View.GONE);
            languageListPanel.setVisibility(View.VISIBLE);
            showLanguageList();
        } else {
            loadKeyboard(settings.getLanguageInUsage().getLangXmlId());
            languageListOpen = false;
            keyboardPanel.setVisibility(View.VISIBLE);
            languageListPanel.setVisibility(View.GONE);
        }
    }
    private void openKeyIconScreen(View v) {
        InputMethodHelper.startKeyboardActivity(getApplication(), "OPEN_KEY_ICON_FRAGMENT");
    }

    /**
     * Each select method loads one category from EmojiCodepoints and highlights the tab with the
     * same index. The index decides both, not the method name. The listeners in onCreateInputView
     * pair each tab with the method whose index matches that tab's place in highlightTab.
     */
    private void selectSmileys(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(0));
        highlightTab(0);
    }
    private void selectHearts(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(1));
        highlightTab(1);
    }
    private void selectGestures(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(2));
        highlightTab(2);
    }
    private void selectAnimals(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(3));
        highlightTab(3);
    }
    private void selectFood(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(4));
        highlightTab(4);
    }
    private void selectTravel(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(5));
        highlightTab(5);
    }
    private void selectActivities(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(6));
        highlightTab(6);
    }
    private void selectObjects(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(7));
        highlightTab(7);
    }
    private void selectSymbols(EmojiAdapter emojiAdapter, View v) {
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(8));
        highlightTab(8);
    }
    /**
     * Picks the system key sound by code: delete gets the delete sound, done or 10 the return
     * sound, 32 the spacebar sound and any other code the standard one. onKey calls it on every
     * key, whatever the sound setting, which gates only playClickSound.
     */
    private void playKeySound(int code) {
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (code) {
            case Keyboard.KEYCODE_DELETE:
                audio.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case Keyboard.KEYCODE_DONE:
            case 10:
                audio.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case 32:
                audio.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            default:
                audio.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
    }

    /**
     * Static so that other code can redraw the keys without an instance; it does nothing until
     * onCreateInputView has set keyboardView.
     */
    public static void refreshKeyboard() {
        Log.d("MyIME2", "refreshKeyboard: ");
        if(keyboardView!=null) {
            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * Expects showSuggestions to have run, since that method creates suggestionAdapter. The typed
     * text is appended as it is, with no check for empty or repeated entries, then saved and shown
     * in the list at once.
     */
    private void addWordToList() {
        // The saved default list is read-only (listOf), so a copy is extended and saved.
        List<String> messages = new java.util.ArrayList<>(settings.getDefaultMessages());
        messages.add(wordInput.getText().toString());
        settings.setDefaultMessages(messages);
        suggestionAdapter.updateItems(messages);
    }

    /**
     * The index order is smiley, heart, animal, food, travel, activity, object, symbol, gesture; a
     * tab is highlighted only when its place in that order equals index.
     */
    private void highlightTab(int index) {
        // Every tab is set on each call, so exactly one tab is highlighted for an index from 0 to
        // 8 and none for any other value.
        smileyTab.setBackgroundColor(getApplicationContext().getResources().getColor(index == 0 ? ColorIds.tabSelected : ColorIds.tabUnselected));
        heartTab.setBackgroundColor(index == 1 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        animalTab.setBackgroundColor(index == 2 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        foodTab.setBackgroundColor(index == 3 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        travelTab.setBackgroundColor(index == 4 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        activityTab.setBackgroundColor(index == 5 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        objectTab.setBackgroundColor(index == 6 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        symbolTab.setBackgroundColor(index == 7 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
        gestureTab.setBackgroundColor(index == 8 ? getApplicationContext().getResources().getColor(ColorIds.tabSelected) : getApplicationContext().getResources().getColor(ColorIds.tabUnselected));
    }


    /**
     * Character.toChars returns one char for a code point up to 65535 and a surrogate pair above
     * that, so 128512 gives a two-char string.
     */
    public static String codePointToString(int cp) {
        return new String(Character.toChars(cp));
    }


    /**
     * Turns off the key popup. onPress calls this for layout-switching and editing codes and calls
     * enablePreview for the rest.
     */
    public void disablePreview(){
        keyboardView.setPreviewEnabled(false);
    }


    public void enablePreview(){
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * Each touch listener stores its runnable in the shared repeatAction field, so a press first
     * stops any repeat still running and the ACTION_UP or ACTION_CANCEL of a button removes it.
     */
    public void initRepeatKeys(){
        inputView.findViewById(ViewIds.backToKeyboardButton).setOnClickListener(v -> {
            showMainPanel(v);
        });

        // Holding the button keeps inserting spaces until it is released
        inputView.findViewById(ViewIds.spaceButton).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Removes any repeat that never got its ACTION_UP before the field is
                        // overwritten; once replaced, the old runnable could no longer be removed
                        // and would keep posting.
                        handler.removeCallbacks(repeatAction);
                        // Runs once at once, then posts itself again every 100 ms until ACTION_UP
                        // or ACTION_CANCEL removes it.
                        repeatAction = new Runnable() {
                            @Override
                            public void run() {
                                inputConnection.commitText(" ", 1);
                                // Example: a press held for 350 ms inserts a space at 0, 100, 200
                                // and 300 ms, which is four spaces in all.
                                handler.postDelayed(this, 100);
                            }
                        };
                        repeatAction.run();
                        // Returning true on ACTION_DOWN keeps the later move, up and cancel events
                        // coming to this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(repeatAction);
                        return true;

                }
                // Other actions, such as moves, are not consumed.
                return false;
            }
        });

        // Holding the button keeps deleting until it is released
        inputView.findViewById(ViewIds.deleteButton).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(repeatAction);
                        repeatAction = new Runnable() {
                            @Override
                            public void run() {
                                // One char is read before the cursor; an empty result means the
                                // cursor is at the start, and a null one that the editor gives no
                                // text: nothing is deleted.
                                String textBeforeCursor = (String) inputConnection.getTextBeforeCursor(1, 0);
                                if (textBeforeCursor != null && !textBeforeCursor.isEmpty()) {
                                    char c = textBeforeCursor.charAt(0);
                                    // Same rule as the delete key in onKey. A char that can start
                                    // an identifier, such as a letter, removes one char.
                                    // Otherwise, a char with left-to-right directionality removes
                                    // two, and any other char, such as a digit or a space, removes
                                    // one.
                                    if (Character.isUnicodeIdentifierStart(c))
                                        inputConnection.deleteSurroundingText(1, 0);
                                    else {
                                        if (Character.getDirectionality(c) == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                                            inputConnection.deleteSurroundingText(2, 0);
                                        } else
                                            inputConnection.deleteSurroundingText(1, 0);
                                    }
                                }
                                // Posted again even when nothing was deleted, so holding the
                                // button at the start of the text keeps polling until release.
                                handler.postDelayed(this, 100);
                            }
                        };
                        repeatAction.run();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(repeatAction);
                        return true;

                }
                return false;
            }
        });
    }

    /**
     * Only looks up the list and wires the settings button; showLanguageList attaches the adapter
     * later.
     */
    public void initLanguageList(){
        languageList = inputView.findViewById(ViewIds.languageList);
        inputView.findViewById(ViewIds.languageSettingsButton).setOnClickListener(v -> {
            openLanguageScreen(v);
        });
    }
    /**
     * Must run after inputView is inflated. Each button only forwards to a private handler, so
     * behaviour changes belong in those handlers.
     */
    public void initTopMenuButtons(){
        Log.d("MyIME2", "initTopMenuButtons: ");
        modeIcon = inputView.findViewById(ViewIds.modeIcon);
        suggestionList = inputView.findViewById(ViewIds.suggestionList);
        addWordButton = inputView.findViewById(ViewIds.addWordButton);
        languageToggle = inputView.findViewById(ViewIds.languageToggle);
        keyIconButton = inputView.findViewById(ViewIds.keyIconButton);

        addWordButton.setOnClickListener(v -> {
            onAddWordClick(v);
        });
        inputView.findViewById(ViewIds.emojiButton).setOnClickListener(v -> {
            showEmojiPanel(v);
        });
        inputView.findViewById(ViewIds.symbolButton).setOnClickListener(v -> {
            toggleSymbolMode(v);
        });
        inputView.findViewById(ViewIds.suggestionsButton).setOnClickListener(v -> {
            toggleSuggestions(v);
        });
        inputView.findViewById(ViewIds.homeButton).setOnClickListener(v -> {
            openHomeScreen(v);
        });
        inputView.findViewById(ViewIds.detailButton).setOnClickListener(v -> {
            openDetailScreen(v);
        });
        languageToggle.setOnClickListener(v -> {
            toggleLanguageList(v);
        });
        keyIconButton.setOnClickListener(v -> {
            openKeyIconScreen(v);
        });
    }
    /**
     * Loads keyboard.png from the app's files directory into the KenBurns view when animation is
     * on, or into the still image otherwise, matching the visibility chosen in onCreateInputView.
     * Glide's disk cache is skipped so that a rewritten file is not served from an old cached
     * copy.
     */
    public void updateBackground(){
        Log.d("MyIME2", "setBgImage: started");
        String path = getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "keyboard.png";
        if(settings.isBgAnimationEnabled()) {
            // Clears any background resource on the KenBurns view so only the loaded picture
            // shows.
            backgroundKenBurns.setBackgroundResource(0);
            Glide.with(getApplicationContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(backgroundKenBurns);
            backgroundKenBurns.invalidate();
        }else{
            Glide.with(getApplicationContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(backgroundImage);
            backgroundImage.invalidate();
        }
    }

    /**
     * Builds a new Keyboard from the given XML layout with the service as context and shows it;
     * every layout code in onPress goes through this.
     */
    public void loadKeyboard(int xmlLayoutResId) {
        shifted = false;
        currentKeyboard = new Keyboard(this, xmlLayoutResId);
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }
    /**
     * Same as loadKeyboard, but it uses the layout of the language in use from settings and builds
     * it with the application context.
     */
    public void loadSelectedKeyboard() {
        Log.d("MyIME2", "setSelectedKeyboard: ");
        shifted = false;
        currentKeyboard = new Keyboard(getApplicationContext(), settings.getLanguageInUsage().getLangXmlId());
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.invalidate();
    }
    /**
     * Plays the click MediaPlayer created in onCreateInputView, and only when sound is enabled;
     * this is separate from the system sound that playKeySound plays.
     */
    public void playClickSound() {
        if (settings.isSoundEnabled()) {
            clickSound.start();
        }
    }
    /**
     * The division is done in float: a setting of 40 gives alpha 0.4, where int division would
     * give 0. Values from 0 to 100 map onto the full range from 0 to 1.
     */
    public void setBackgroundAlpha(int value) {
        backgroundOverlay.setAlpha((float) value / 100);
    }
    /**
     * A 50 ms buzz. From API 26 it goes through VibrationEffect at default strength, and below
     * that through the older duration call.
     */
    public void vibrateIfEnabled() {
        if (settings.isVibrationEnabled()) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            else vibrator.vibrate(50);
        }
    }
    /**
     * Builds a fresh adapter over settings' selected languages each time the list opens and keeps
     * it in the static languageAdapter field.
     */
    public void showLanguageList() {
        languageAdapter = new LanguageAdapter(settings, settings.getSelectedLanguages());
        languageList.setAdapter(languageAdapter);
    }
    /**
     * A 3000 ms countdown that ticks every 1000 ms. Each tick stores millisUntilFinished / 1000,
     * and the % 60 has no effect on a count this short. onFinish leaves secondsLeft at its last
     * tick value. Example: 2500 ms left stores 2, and 1500 ms left stores 1.
     */
    public void createHoldTimer() {
        holdTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                secondsLeft = seconds % 60;
            }

            public void onFinish() {

            }
        };
        // Started at once, so secondsLeft counts down while the digit is held.
        holdTimer.start();
    }

    /**
     * settings may still be null here if no input view has been built yet, so it is created. Any
     * exception, such as one from a view not yet found, is printed and ignored.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if(settings==null) {
                settings = new KeyboardSettings(getApplicationContext());
            }
            updateBackground();
            setBackgroundAlpha(settings.getKeyboardTransparency());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The framework calls this, and onStartInputView calls it again, so each start of input gets a
     * new view, a new settings object and a new click player.
     */
    @Override
    public View onCreateInputView() {
        Log.d("MyIME2", "onCreateInputView: started");
        settings = new KeyboardSettings(getApplicationContext());

        // Inflated with no parent; the framework or setInputView attaches the returned view.
        inputView = getLayoutInflater().inflate(LayoutIds.inputView, null);

        keyboardView = inputView.findViewById(ViewIds.keyboardView);
        currentKeyboard = new Keyboard(this, settings.getLanguageInUsage().getLangXmlId());
        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();

        toolbarPanel = inputView.findViewById(ViewIds.toolbarPanel);
        suggestionPanel = inputView.findViewById(ViewIds.suggestionPanel);
        keyboardPanel = inputView.findViewById(ViewIds.keyboardPanel);
        languageListPanel = inputView.findViewById(ViewIds.languageListPanel);
        wordInput = inputView.findViewById(ViewIds.wordInput);

        // These calls must follow the inflate, since they find their buttons inside inputView.
        initRepeatKeys();
        initTopMenuButtons();
        initLanguageList();

        // Releases the previous player so that each rebuild keeps only one.
        if (clickSound != null) clickSound.release();
        clickSound = MediaPlayer.create(getApplicationContext(), RawIds.keyClick);

        // Only one background view is visible, chosen by the animation setting, and
        // updateBackground loads the image into that same view.
        boolean isAnimationEnabled = settings.isBgAnimationEnabled();
        backgroundImage = inputView.findViewById(ViewIds.backgroundImage);
        backgroundImage.setVisibility(isAnimationEnabled ? View.GONE : View.VISIBLE);
        backgroundKenBurns = inputView.findViewById(ViewIds.backgroundKenBurns);
        backgroundKenBurns.setVisibility(isAnimationEnabled ? View.VISIBLE : View.GONE);
        KenBurnsView.TransitionListener listener = new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        };
        backgroundKenBurns.setTransitionListener(listener);
        // Each pan-and-zoom transition lasts 3000 ms and eases in and out.
        final RandomTransitionGenerator transitionGenerator = new RandomTransitionGenerator(3000L, new AccelerateDecelerateInterpolator());
        backgroundKenBurns.setTransitionGenerator(transitionGenerator);
        backgroundKenBurns.resume();

        backgroundOverlay = inputView.findViewById(ViewIds.backgroundOverlay);

        updateBackground();
        RecyclerView emojiRecyclerView = inputView.findViewById(ViewIds.emojiList);

        smileyTab = inputView.findViewById(ViewIds.smileyTab);
        heartTab = inputView.findViewById(ViewIds.heartTab);
        animalTab = inputView.findViewById(ViewIds.animalTab);
        foodTab = inputView.findViewById(ViewIds.foodTab);
        travelTab = inputView.findViewById(ViewIds.travelTab);
        activityTab = inputView.findViewById(ViewIds.activityTab);
        objectTab = inputView.findViewById(ViewIds.objectTab);
        symbolTab = inputView.findViewById(ViewIds.symbolTab);
        gestureTab = inputView.findViewById(ViewIds.gestureTab);

        // Each tab's label is a single code point turned into text by codePointToString.
        smileyTab.setText(codePointToString(128512));
        heartTab.setText(codePointToString(128154));
        animalTab.setText(codePointToString(9996));
        foodTab.setText(codePointToString(128041));
        travelTab.setText(codePointToString(127817));
        activityTab.setText(codePointToString(127968));
        objectTab.setText(codePointToString(127876));
        symbolTab.setText(codePointToString(128092));
        gestureTab.setText(codePointToString(128245));

        EmojiAdapter emojiAdapter = new EmojiAdapter();
        emojiRecyclerView.setAdapter(emojiAdapter);
        emojiRecyclerView.setHasFixedSize(true);

        // Starts on category 0 with the first tab highlighted.
        emojiAdapter.setEmojis(EmojiCodepoints.codepointsFor(0));
        highlightTab(0);

        // The listeners capture the one emojiAdapter built above, and the select method chosen for
        // each tab carries that tab's index in highlightTab.
        smileyTab.setOnClickListener(v -> selectSmileys(emojiAdapter, v));
        heartTab.setOnClickListener(v -> selectHearts(emojiAdapter, v));
        animalTab.setOnClickListener(v -> selectGestures(emojiAdapter, v));
        foodTab.setOnClickListener(v -> selectAnimals(emojiAdapter, v));
        travelTab.setOnClickListener(v -> selectFood(emojiAdapter, v));
        activityTab.setOnClickListener(v -> selectTravel(emojiAdapter, v));
        objectTab.setOnClickListener(v -> selectActivities(emojiAdapter, v));
        symbolTab.setOnClickListener(v -> selectObjects(emojiAdapter, v));
        gestureTab.setOnClickListener(v -> selectSymbols(emojiAdapter, v));

        // Looked up last; the panel methods and onStartInputView need this field set before they
        // run.
        emojiPanel = inputView.findViewById(ViewIds.emojiPanel);
        return inputView;
    }
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if(primaryCode == 6001 || primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_DELETE) {
            try{
                disablePreview();
            }catch(Exception e){
                return;
            }
        }
        // Read again on each key so that text goes to the editor that has focus now.
        inputConnection = getCurrentInputConnection();
        playKeySound(primaryCode);
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            disablePreview();
            String textBeforeCursor = (String) inputConnection.getTextBeforeCursor(1, 0);
            if (textBeforeCursor != null && !textBeforeCursor.isEmpty()) {
                char c = textBeforeCursor.charAt(0);
                if(Character.isUnicodeIdentifierStart(c)){
                    inputConnection.deleteSurroundingText(1, 0);
                }else{
                    if (Character.getDirectionality(c) == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                        inputConnection.deleteSurroundingText(2, 0);
                    } else
                        inputConnection.deleteSurroundingText(1, 0);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            disablePreview();
            EditorInfo editorInfo = getCurrentInputEditorInfo();
            // Masking keeps only the action bits of imeOptions and drops the flags stored in the
            // same int.
            int imeOptionsActionId = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
            // Go, search and send fire the editor action; every other action sends a plain Enter
            // key down and up.
            if (EditorInfo.IME_ACTION_GO == imeOptionsActionId) {
                sendDefaultEditorAction(true);
            } else if (EditorInfo.IME_ACTION_SEARCH == imeOptionsActionId) {
                sendDefaultEditorAction(true);
            } else if (EditorInfo.IME_ACTION_SEND == imeOptionsActionId) {
                sendDefaultEditorAction(true);
            } else {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            disablePreview();
            // Shift toggles on each press and applies to the letters committed after it, until a
            // layout is loaded.
            shifted = !shifted;
            // Sets the layout's shift state so the key labels redraw in the new case.
            currentKeyboard.setShifted(shifted);
            keyboardView.invalidateAllKeys();
        } else {
            // The cast keeps only the low 16 bits of the code. The checks below still test
            // primaryCode: code 97 with shift on becomes 'A' here, but it lies outside 65 to 90
            // and is committed by the final branch.
            char code = (char) primaryCode;
            if (Character.isLetter(code) && shifted) {
                code = Character.toUpperCase(code);
            }
            // Codes 48 to 57 commit nothing here, codes 65 to 90 depend on spelling, and every
            // other code is committed as one char.
            if (primaryCode >= 48 && primaryCode <= 57) {
                // digits are committed in onRelease via finishLongPress
            } else if (primaryCode >= 65 && primaryCode <= 90) {
                // Spelling 1 commits one letter, loads the default layout and resets to 0 before
                // the next check, so the spelling == 2 test cannot commit the letter again. With
                // spelling 0 the letter is dropped.
                if (spelling == 1) {
                    inputConnection.commitText(String.valueOf(code), 1);
                    loadKeyboard(XmlIds.keyboarddefault);
                    spelling = 0;
                }
                if (spelling == 2) {
                    inputConnection.commitText(String.valueOf(code), 1);
                }
            } else {
                inputConnection.commitText(String.valueOf(code), 1);
            }
        }

        // Feedback follows every key that got past the first check, whether or not the text
        // changed.
        vibrateIfEnabled();
        playClickSound();
    }


    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_META_LEFT) {
            Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            return true;
        }
        return true;
    }

    @Override
    public void onPress(int primaryCode) {
        if(primaryCode == 6001){
            disablePreview();
        }else if(primaryCode == Keyboard.KEYCODE_DONE){
            disablePreview();
        }else if(primaryCode == Keyboard.KEYCODE_DELETE){
            disablePreview();
        }else if (primaryCode == 5001) {
            spelling = 1;
            disablePreview();
            loadKeyboard(XmlIds.keyboardlock);
        }else if (primaryCode == 5002) {
            spelling = 0;
            disablePreview();
            loadKeyboard(XmlIds.keyboarddefault);
        }else if (primaryCode == 5011) {
            spelling = 2;
            disablePreview();
            loadKeyboard(XmlIds.keyboardautocomplete);
        }
        else if (primaryCode == 5003) {
            disablePreview();
            loadKeyboard(XmlIds.numerickeyboard);
        } else if (primaryCode == 5004) {
            disablePreview();
            // Code 5004 returns to the layout of the language in use.
            loadKeyboard(settings.getLanguageInUsage().getLangXmlId());
        } else if (primaryCode == 5005) {
            disablePreview();
            loadKeyboard(XmlIds.symbolkeyboard);
        } else if (primaryCode == 5006) {
            disablePreview();
            loadKeyboard(XmlIds.numerickeyboard);
        } else if (primaryCode == 5007) {
            disablePreview();
            loadKeyboard(XmlIds.keyboard6);
        } else if (primaryCode == 5008) {
            disablePreview();
            loadKeyboard(XmlIds.keyboard5);
        } else if (primaryCode == 5009) {
            disablePreview();
            loadKeyboard(XmlIds.keyboard1t);
        } else if (primaryCode == 5010) {
            disablePreview();
            loadKeyboard(XmlIds.symbolkeyboard2);
        } else if (primaryCode == 6011) {
            disablePreview();
            loadKeyboard(XmlIds.czechkeyboard3);
        } else if (primaryCode == 6012) {
            disablePreview();
            loadKeyboard(XmlIds.czechkeyboard2);
        } else if (primaryCode == 6013) {
            disablePreview();
            loadKeyboard(XmlIds.czechkeyboard1);
        } else if (primaryCode == 6014) {
            disablePreview();
            loadKeyboard(XmlIds.czechkeyboardq);
        } else if (primaryCode == 6015) {
            disablePreview();
            loadKeyboard(XmlIds.keyboard5_alt);
        } else if (primaryCode == 6016) {
            disablePreview();
            loadKeyboard(XmlIds.keyboard6_alt);
        } else if (primaryCode == 6017) {
            disablePreview();
            loadKeyboard(XmlIds.german4);
        } else if (primaryCode == 6018) {
            disablePreview();
            loadKeyboard(XmlIds.german3);
        } else if (primaryCode == 6019) {
            disablePreview();
            loadKeyboard(XmlIds.germankeyboard1);
        } else if (primaryCode == 6020) {
            disablePreview();
            loadKeyboard(XmlIds.germankeyboard2);
        } else if (primaryCode == 6021) {
            disablePreview();
            loadKeyboard(XmlIds.numerickeyboard2);
        } else if (primaryCode == 6022) {
            disablePreview();
            loadKeyboard(XmlIds.italian_keyboard3);
        } else if (primaryCode == 6023) {
            disablePreview();
            loadKeyboard(XmlIds.italian_keyboard);
        }
        else if (primaryCode == 6024) {
            disablePreview();
            loadKeyboard(XmlIds.italian_keyboard2);
        }
        else if (primaryCode == 6025) {
            disablePreview();
            loadKeyboard(XmlIds.filipino_keyboard2);
        }
        else if (primaryCode == 6026) {
            disablePreview();
            loadKeyboard(XmlIds.filipino_keyboard3);
        }
        else if (primaryCode == 6027) {
            disablePreview();
            loadKeyboard(XmlIds.filipino_keyboard1);
        }
        else if (primaryCode == 6028) {
            disablePreview();
            loadKeyboard(XmlIds.filipino_keyboard);
        }
        else if (primaryCode == 6029) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard5);
        }
        else if (primaryCode == 6030) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard4);
        }
        else if (primaryCode == 6031) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard);
        }
        else if (primaryCode == 6032) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard3);
        }
        else if (primaryCode == 6033) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard1);
        }
        else if (primaryCode == 6034) {
            disablePreview();
            loadKeyboard(XmlIds.hebrewkeyboard2);
        }
        else if (primaryCode == 6035) {
            disablePreview();
            loadKeyboard(XmlIds.portugueze_keyboard3);
        }
        else if (primaryCode == 6036) {
            disablePreview();
            loadKeyboard(XmlIds.portugueze_keyboard2);
        }
        else if (primaryCode == 6037) {
            disablePreview();
            loadKeyboard(XmlIds.portugueze_keyboard1);
        }
        else if (primaryCode == 6038) {
            disablePreview();
            loadKeyboard(XmlIds.portugueze_keyboard);
        }
        else if (primaryCode == 6039) {
            disablePreview();
            loadKeyboard(XmlIds.spanish_keyboard3);
        }
        else if (primaryCode == 6040) {
            disablePreview();
            loadKeyboard(XmlIds.spanish_keyboard2);
        }
        else if (primaryCode == 6041) {
            disablePreview();
            loadKeyboard(XmlIds.spanish_keyboard1);
        }
        else if (primaryCode == 6042) {
            disablePreview();
            loadKeyboard(XmlIds.spanish_keyboard);
        }
        else if (primaryCode == 6043) {
            disablePreview();
            loadKeyboard(XmlIds.russian_keyboard4);
        }
        else if (primaryCode == 6044) {
            disablePreview();
            loadKeyboard(XmlIds.russian_keyboard3);
        } else {
            enablePreview();
        }
        // Each digit press gets a new hold timer, which finishLongPress cancels on release.
        if (primaryCode >= 48 && primaryCode <= 57) {
            createHoldTimer();
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        if (primaryCode >= 48 && primaryCode <= 57) {
            finishLongPress(primaryCode);
        }
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        setInputView(onCreateInputView());
        Log.d("MyIME2", "onStartInputView: started");
        // Stored in the static field so that commitWord and the repeat keys write to the newly
        // focused editor.
        inputConnection = getCurrentInputConnection();
        suggestionMode = false;
        symbolMode = false;
        numberMode = false;
        languageListOpen = false;
        toolbarPanel.setVisibility(View.VISIBLE);
        keyboardPanel.setVisibility(View.VISIBLE);
        suggestionPanel.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        // Layout, background and transparency are applied here too; any failure is printed, and
        // the view stays as built.
        try {
            loadKeyboard(settings.getLanguageInUsage().getLangXmlId());
            updateBackground();
            setBackgroundAlpha(settings.getKeyboardTransparency());
            refreshKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onText(CharSequence charSequence) {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }
    @Override
    public void swipeUp() {

    }


    /**
     * Builds a fresh adapter each time the panel opens, so the saved words are read again from
     * settings; tapping an item commits it through commitWord.
     */
    public void showSuggestions() {
        suggestionAdapter = new SuggestionAdapter(MyIME::commitWord);
        suggestionAdapter.updateItems(settings.getDefaultMessages());
        suggestionList.setAdapter(suggestionAdapter);
    }

    // Commits the digit only if the key was released before the hold timer ran down
    public void finishLongPress(int primaryCode) {
        try {
            // Without a timer from an earlier press, nothing happens. Afterwards secondsLeft goes
            // back to 4 and the timer is stopped, so the next press starts from the same state.
            if (holdTimer!=null) {
                // Example: on a release with 2500 ms left, the last tick stored 2 and the digit is
                // committed; with 1500 ms left it stored 1, and nothing is inserted.
                if (secondsLeft >= 2)
                    inputConnection.commitText(String.valueOf((char) primaryCode), 1);
                secondsLeft = 4;
                holdTimer.cancel();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
