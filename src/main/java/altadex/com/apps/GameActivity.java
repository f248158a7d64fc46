/*
 * Runs a word-guessing game: each level takes a word and hint from WordStore, builds a row of
 * empty answer slots and a row of shuffled letter tiles, and checks the answer once revealedCount
 * reaches the word length. Progress is one line "wordId|coins|langCode|false" in a private file;
 * loadProgress reads it and loads that level, while onCorrect and onWrong write it. Coins pay for
 * hints (10 for the first letter, 5 for a random one), and a looping sound starts at level load
 * and stops on a correct answer. onCreate must set up sound, then views and the database, before
 * loadProgress.
 */
package altadex.com.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import altadex.com.app.MyApp;
import altadex.com.util.NumberFormatter;
import altadex.com.database.Word;
import altadex.com.database.WordStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class GameActivity extends Activity {

    /**
     * Application context, set in onCreate and cast to MyApp by setupAds; it is static, so every
     * instance shares it.
     */
    static Context context;
    private int soundStreamId;
    private float originalVolume;
    boolean soundLoaded;
    private SoundPool soundPool;
    private int soundId;
    private boolean soundPlaying;
    /**
     * Static, so the banner and its request outlive one activity instance; onPause, onResume and
     * onDestroy act on whichever view was created last.
     */
    static AdView adView;
    private static AdRequest adRequest;
    LinearLayout adContainer;
    private AudioManager audioManager;
    private float maxVolume;
    /**
     * Current music volume divided by its maximum, e.g. 7 of 15 gives about 0.47; it is used for
     * both channels when the loop starts.
     */
    private float volumeRatio;
    private WordStore levelDatabase;
    /**
     * Smaller and larger screen dimension in pixels, set in initViews; tile and dialog sizes are
     * derived from them.
     */
    private static int shortSide;
    private static int longSide;
    TextView coinsView, levelLabel, hintView;
    /**
     * Once set, the random-letter hint button is hidden; showHelpDialog sets it after two
     * attempts.
     */
    private boolean anyLetterUsed = false;
    /**
     * Answer slots in word_layout, one per letter of currentWord; checkAnswer reads them in slot
     * order, so slot i must hold the i-th letter.
     */
    Button[] letterButtons;
    /**
     * Shuffled letter pool in word_show; the hints hide a tile rather than removing it.
     */
    Button[] wordButtons;
    Dialog helpDialog, adDialog;
    private boolean firstLetterUsed = false;
    private String currentWord = "999";
    /**
     * Starting balance for a new game, the same 15 that resetGame writes; loadProgress overwrites
     * it from the save file.
     */
    private int coins = 15;
    /**
     * Random-letter hint attempts in this level, counted even when no letter was placed;
     * resetLevelState sets it back to 0.
     */
    private int hintsUsed = 0;
    private TextView levelView;
    int wordLength = 0;
    /**
     * Number of filled slots; setLetter, revealFirstLetter and useAnyLetter call checkAnswer once
     * it reaches the word length.
     */
    int revealedCount = 0;
    com.facebook.ads.AdView facebookAdView;
    
    /**
     * Opens the hint menu full screen and not cancelable, so the player leaves only through one of
     * its four buttons, each wired to a listener that gets the activity.
     */
    final void showHelpDialog(){
		helpDialog = new Dialog( this, R.style.DialogFullScreen);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(R.layout.dialog_help);
        helpDialog.setCancelable(false);
        helpDialog.show();
        
        // Untuk meng-setting tombol help
        int res1 = shortSide/4;
        // Buttons are three quarters of the short side wide and a quarter of that tall: a
        // 1080-pixel side gives 1080 - 270 = 810 by 202 pixels.
        int res2 = shortSide-res1;
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(res2,(res2/4));
        lParam.setMargins(0, 5, 0, 5);
        Button btnFirstLetter = helpDialog.findViewById(R.id.first_letter);
        btnFirstLetter.setLayoutParams(lParam);
        btnFirstLetter.setOnClickListener(new GameSubmitListener(this));
        Button btnAnyLetter = helpDialog.findViewById(R.id.any_letter);
        btnAnyLetter.setLayoutParams(lParam);
        btnAnyLetter.setOnClickListener(new GameLetterListener(this));
        Button btnBuyPoint = helpDialog.findViewById(R.id.buy_points);
        btnBuyPoint.setLayoutParams(lParam);
        btnBuyPoint.setOnClickListener(new NoOpClickListener(this));
        Button btnClose = helpDialog.findViewById(R.id.btnHelpCancel);
        btnClose.setLayoutParams(lParam);
        btnClose.setOnClickListener(new GameDismissListener(this));
    
        // Sembunyikan tombol bantuan huruf pertama jika telah digunakan sebelumnya
        if(firstLetterUsed) btnFirstLetter.setVisibility(View.INVISIBLE);
        // After two random-letter attempts hintsUsed is 2 and the flag is set, so that hint is
        // offered at most twice per level.
        if(hintsUsed>1) anyLetterUsed=true;
        // Sembunyikan tombol bantuan huruf random
        if(anyLetterUsed){
        	btnAnyLetter.setVisibility(View.INVISIBLE);
        }
    }
    
	/**
	 * Must run before loadProgress: it inflates the layout the text views come from, opens the
	 * word database and measures the screen for the tile sizes.
	 */
	public void initViews(){		
		setContentView(R.layout.activity_game);
		levelDatabase = new WordStore(this);
        levelDatabase = levelDatabase.open();
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width  = dm.widthPixels;
        int height = dm.heightPixels;
        // Taking the smaller side keeps tile sizes the same in portrait and landscape.
        if(width>height){
            shortSide=height;
            longSide=width;
        }else{
            shortSide=width;
            longSide=height;
        }
        
		TextView tvHelp = findViewById(R.id.tvHelp);
		tvHelp.setOnClickListener(new GameHintListener(this));
		
		hintView = findViewById(R.id.tvPetunjuk);
		coinsView = findViewById(R.id.tvCoins);
		levelLabel = findViewById(R.id.level);	
	}
	
	/**
	 * Builds one empty slot per letter, each with its index as id. shortSide/11 is integer
	 * division, so a 1080-pixel side gives 98-pixel slots.
	 */
	public void createAnswerButtons(){
		float ratio = (shortSide/11);
		LinearLayout llWord = findViewById(R.id.word_layout);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.round(ratio), LinearLayout.LayoutParams.WRAP_CONTENT, wordLength);
		
		letterButtons = new Button[wordLength];
		for(int i=0; i<wordLength; i++){
			letterButtons[i] = new Button(getApplicationContext());
			letterButtons[i].setText("");
			letterButtons[i].setId(i);
			letterButtons[i].setTextColor(Color.parseColor("#ffffff"));
			letterButtons[i].setTextSize(20);
			letterButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
			letterButtons[i].setLayoutParams(lp);
			letterButtons[i].setBackgroundResource(R.drawable.matchbox);
			llWord.addView(letterButtons[i]);
			letterButtons[i].setOnClickListener(this.createLetterClickListener(letterButtons[i]));
		}		
	}

	/**
	 * Must run before loadLevel, whose playSound uses the pool; soundLoaded starts false, so
	 * nothing plays until it turns true. The 1 in soundStreamId is passed to load as the priority
	 * argument.
	 */
	public void initSound(){
		soundPlaying = false;
        soundLoaded = false;
        soundStreamId = 1;

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = originalVolume / maxVolume;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //instantiate SoundPool object
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        //load sound listener
        soundPool.setOnLoadCompleteListener(new GameSoundLoadListener(this));
        //instantiate a sound
        soundId = soundPool.load(getApplicationContext(),R.raw.tes, soundStreamId);
	}
	
	/**
	 * Confirm dialog for the 10-coin first-letter hint; both button listeners receive the
	 * activity.
	 */
	public void showFirstLetterConfirm(){
		AlertDialog.Builder builder=new AlertDialog.Builder(GameActivity.this);
		builder.setTitle("DISCOVER 1st LETTER!");
		builder.setMessage("Do you want to discover 1st letter for 10 coins?");
		builder.setPositiveButton("YES", new GameOkDialogListener(this));
		builder.setNegativeButton("NO", new GameDismissDialogListener(this));
		builder.create().show();
	}
	
	public void showAnyLetterConfirm(){
		AlertDialog.Builder builder=new AlertDialog.Builder(GameActivity.this);
		builder.setTitle("DISCOVER ANY LETTER!");
		builder.setMessage("Do you want to discover a random letter for 5 coins?");
		builder.setPositiveButton("YES", new GameRetryDialogListener(this));
		builder.setNegativeButton("NO", new GameCloseDialogListener(this));
		builder.create().show();
	}
	
	/**
	 * The balance is checked before asking, so a player with 9 coins sees only the error message.
	 */
	public void tryFirstLetter(){
		if(coins<10){
			showMessageDialog("Error", "You must have 10 coins!");
		}else{
			showFirstLetterConfirm();
		}
	}
	
	/**
	 * Spends 10 coins, fills slot 0 with the first letter, locks that slot by removing its click
	 * listener and hides one matching pool tile; firstLetterUsed hides the hint button the next
	 * time the menu opens.
	 */
	public void revealFirstLetter(){
		String[] wArray = splitWord(currentWord); 
		firstLetterUsed = true;
		coins -= 10;
		coinsView.setText(String.format("%d", coins));
		// A letter the player put in slot 0 goes back to the pool before the hint replaces it.
		letterButtons[0].performClick();
		// The count rises only if slot 0 is empty at this point; a slot that still holds a letter
		// was already counted.
		if(letterButtons[0].getText()==""){
			revealedCount++;
		}
		letterButtons[0].setText(wArray[0]);
		letterButtons[0].setOnClickListener(null);
		// Breaks at the first match so only one tile is hidden when the letter repeats, e.g. one
		// of the two A tiles of KATA.
		for(Button tile : wordButtons){
			if(tile.getText().equals(wArray[0])){
				tile.setVisibility(View.INVISIBLE);
				break;
			}
		}
		// A hint that fills the last empty slot checks the answer, as setLetter does.
		if(revealedCount>=currentWord.length()) checkAnswer();
		helpDialog.dismiss();
	}
	/**
	 * Same balance check as tryFirstLetter, at 5 coins.
	 */
	public void tryAnyLetter(){
		if(coins<5){
			showMessageDialog("Error","You must have 5 coins!");
		}else{
			showAnyLetterConfirm();
		}
	}
	
	/**
	 * Makes up to three suggestLetter calls, since each can fail by drawing only filled slots or
	 * finding no visible tile; a success counts one more filled slot. hintsUsed grows either way.
	 */
	public void useAnyLetter(){
		String[] wArray = splitWord(currentWord);
		String v = suggestLetter(wArray);
		if(v.isEmpty()){
			v = suggestLetter(wArray);
		}
		if(v.isEmpty()){
			v = suggestLetter(wArray);
		}
		if(v.isEmpty()){
			showMessageDialog("Information", "Can not suggest any letter");
		}else{
			revealedCount++;
			if(revealedCount>=currentWord.length()) checkAnswer();
		}
		hintsUsed++;
		helpDialog.dismiss();
	}

	/**
	 * Build the active letter buttons
	 */
	public void buildWordButtons(){
		// The pool holds the word's own letters, shuffled, so a repeated letter gets one tile per
		// occurrence.
		ArrayList letterList = getLetterList();
		//randomize the order of the letters
		Collections.shuffle(letterList);
		String[] letters = (String[]) letterList.toArray(new String[this.wordLength]);
		float ratio = (shortSide/11);
		LinearLayout llShow = findViewById(R.id.word_show);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.round(ratio), LinearLayout.LayoutParams.WRAP_CONTENT, wordLength);
		
		wordButtons = new Button[wordLength];
		for(int i=0; i<wordLength; i++){
			wordButtons[i] = new Button(getApplicationContext());
			wordButtons[i].setText(letters[i]);				
			wordButtons[i].setId(i);
			wordButtons[i].setTextColor(Color.parseColor("#ffffff"));
			wordButtons[i].setTextSize(24);
			wordButtons[i].setHeight(40);
			wordButtons[i].setBackgroundResource(R.drawable.wordbox);
			wordButtons[i].setPadding(1, 1, 1, 1);
			wordButtons[i].setTypeface(Typeface.DEFAULT_BOLD);
			wordButtons[i].setLayoutParams(lp);
			llShow.addView(wordButtons[i]);
			wordButtons[i].setOnClickListener(this.createWordClickListener(wordButtons[i]));
		}
	}
	
	/**
	 * Reads the save line and uses only its first two fields, word id and coins, also storing the
	 * id in MyApp. A missing or unreadable file gives an empty string and starts at word 1 with
	 * the current balance.
	 */
	public void loadProgress(){
		// read values from the save file
		String lData = readSave();
		int loadCurrent = 0;
		String loadCoins;		
		if(!lData.isEmpty()){
			loadCurrent = Integer.parseInt(lData.split("\\|")[0]);
			((MyApp)this.getApplicationContext()).setWordCount(loadCurrent);
			loadCoins = lData.split("\\|")[1];
			coins = Integer.parseInt(loadCoins);
			// A negative stored balance is shown and used as 0.
			if(coins < 0) coins=0;
		}else{
			//means state file doesn't exist
			loadCurrent = 1;
		}
		levelLabel.setText(NumberFormatter.format(loadCurrent));
		coinsView.setText(NumberFormatter.format(coins));
		
		final int total = levelDatabase.countWords();
        // A level loads only while the saved id is below the number of stored words; with 40
        // words, a saved id of 40 shows the finished dialog.
        if(total<=loadCurrent){
        	showFinishedDialog();
        }else{
			//load the level
        	loadLevel(loadCurrent);
		}
	}

	/**
	 * Memulai program
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Stored for setupAds, which casts it to MyApp.
		context = getApplicationContext();
		// Sound comes first so loadLevel can start the loop; views and database next, then
		// progress.
		initSound();
		initViews();
		loadProgress();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases the pool and both ad views; the database is closed only if it is still open.
		soundPool.release();
		if (adView != null){
            adView.destroy();
        }
		if(facebookAdView != null){
			facebookAdView.destroy();
		}
        if (levelDatabase.database.isOpen()) {
            levelDatabase.close();
        }
	}
	
	@Override
	public void onPause(){
		// Pauses the AdMob view and, while a Facebook ad view exists, marks the app inactive for
		// Facebook app events; onResume reverses both.
		if(adView!=null) adView.pause();
		if(facebookAdView != null){
			com.facebook.appevents.AppEventsLogger.deactivateApp(this);
		}
		super.onPause();		
	}
	
	@Override
	public void onResume(){
		super.onResume();
		if(adView!=null) adView.resume();
		if(facebookAdView != null){
			com.facebook.appevents.AppEventsLogger.activateApp(this);
		}
	}

	/**
	 * Dipanggil saat user memilih huruf-huruf mungkin
	 * untuk mengisi slot tombol jawaban
	 * @param aButton
	 */
	public View.OnClickListener createWordClickListener(Button aButton){
		// Pool tiles get LetterButtonListener and slots get AnswerButtonListener, each given the
		// activity and its own button.
		return new LetterButtonListener(this, aButton);
	}
	
	public View.OnClickListener createLetterClickListener(Button aButton){
		return new AnswerButtonListener(this, aButton);
	}
	
	/**
	 * Split word into individual letter
	 * @param fullWord all letters
	 * @return String[]
	 */
	public String[] splitWord(String fullWord){
        // One entry per letter: slot i and wordArray[i] are matched by index.
        String[] letters = fullWord.split("");
        ArrayList theList = new ArrayList();
        for(int i=0; i<letters.length; i++){
            theList.add(letters[i]);
        }
        return (String[]) theList.toArray(new String[theList.size()]);
    }
	
	/**
	 * Load the current level
	 * @param wordID the ID of the word
	 */
	public void loadLevel(int wordID){
		// Starts the loop before the word is read; the call does nothing while the sound isn't
		// loaded or is already playing.
		playSound();
		Word gameWord = levelDatabase.findWord(wordID);
        // A missing word shows a toast and closes the activity.
        if(gameWord==null){
            //there are no more words
            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
            this.finish();
        }else{
            final String newWord=gameWord.getWord();
            final String newHint=gameWord.getHint();
            hintView.setText(newHint);
            currentWord = newWord;
            // wordLength must be set before both builders, which size their arrays and layout
            // weight from it.
            wordLength = currentWord.length();
            createAnswerButtons();
            buildWordButtons();
        }
	}
	
	/**
	 * Loops the sound endlessly (-1) at volumeRatio on both channels and sets soundPlaying, so
	 * repeated calls don't start a second stream.
	 */
	public void playSound(){
	    //play the sound
        if(soundLoaded){
            if(!soundPlaying){
                //play the sound
                soundStreamId = soundPool.play(soundId, volumeRatio, volumeRatio, 1, -1, 1f);
                soundStreamId = soundStreamId++;
                soundPlaying = true;
            }
        }
	}
	
	/**
	 * Pauses the stream, then unloads and reloads the sound so a later playSound starts from a new
	 * load; clearing soundPlaying allows that call.
	 */
	public void pauseSound(){
		//pause the sound
        if(soundPlaying){
            soundPool.pause(soundStreamId);
            soundPool.unload(soundId);
            soundId = soundPool.load(getApplicationContext(),R.raw.tes, soundStreamId);
            soundPlaying = false;
        }
	}
	
	/**
	 * Check for a correct answer
	 */
	public void checkAnswer()
	{
		// Joins the slot texts in slot order; only when the result is as long as the word is it
		// compared, ignoring case, so a partly filled row does nothing.
		String s="";
		
		for(int i=0; i<wordLength; i++){
			CharSequence seq = letterButtons[i].getText();
			if(seq!=""){
				s += seq;
			}
		}
		if(s.length()==currentWord.length()){
			if(s.equalsIgnoreCase(currentWord)){
				onCorrect();
			}else{
				onWrong();
			}
		}		
	}
		
	/**
	 * Panggil saat jawaban salah
	 */
	public void onWrong(){
		// Shows a non-cancelable wrong-answer dialog; with coins above zero it shows -1 and saves
		// the penalty, otherwise it hides the label and saves nothing.
		final Dialog wrongDialog = new Dialog(this, R.style.NewDialog);
		wrongDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wrongDialog.setContentView(R.layout.dialog_wrong);
		wrongDialog.setCancelable(false);
		wrongDialog.show();
		
		TextView point = wrongDialog.findViewById(R.id.points);
		if(coins>0){			
			point.setText("-1");
			saveRetry();
		}else{
			point.setVisibility(View.INVISIBLE);
		}
		final Button nextLv = wrongDialog.findViewById(R.id.try_again);
		nextLv.setOnClickListener(new GameDialogActionListener(this, wrongDialog));
	} 
	
	public void onCorrect(){
		// show info value
		int pointEarn = wordLength;
		// Must come before resetLevelState, which reloads the next level from the file written
		// here.
		saveNextLevel();
		
		resetLevelState();
		
		final Dialog rightDialog = new Dialog(this, R.style.DialogFullScreen);
		rightDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Sized to the short and long sides, which fills the screen in portrait.
		rightDialog.getWindow().setLayout(shortSide, longSide);
		rightDialog.setContentView(R.layout.dialog_right);
		rightDialog.setCancelable(false);
		rightDialog.show();
		// The next level's loadLevel ran while soundPlaying was still true, so the loop wasn't
		// restarted; this pause stops it.
		pauseSound();	
		 
    	TextView point = rightDialog.findViewById(R.id.points);
    	point.setText(String.format("%s %d", "+",pointEarn));
    	final Button nextLv = rightDialog.findViewById(R.id.next_lv);
    	nextLv.setOnClickListener(new GameConfirmActionListener(this, rightDialog));
	}
	
	/**
	 * Clears the hint flags and both button rows, then calls loadProgress, which builds the level
	 * named in the saved file.
	 */
	public void resetLevelState(){
		hintsUsed = 0;
		firstLetterUsed = false;
		anyLetterUsed = false;
		letterButtons = null;
		wordButtons = null;
		LinearLayout buttonLayoutAn = findViewById(R.id.word_layout);
    	buttonLayoutAn.removeAllViews();
		LinearLayout buttonLayout = findViewById(R.id.word_show);
    	buttonLayout.removeAllViews();
		//lanjut
    	loadProgress();	
	}
    
    /**
     * Untuk menampilkan pesan
     * @param title
     * @param message
     */
    public void showMessageDialog(String title,String message){
		AlertDialog.Builder builder=new AlertDialog.Builder(GameActivity.this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("OK", new GameCancelDialogListener(this));
		builder.create().show();
	}
	
	/**
	 * Reads revealedCount after setting the text, so a caller must update the count first for the
	 * answer check to run.
	 */
	public void setLetter(int index, CharSequence letters){
		letterButtons[index].setText(letters);
		if(revealedCount>=currentWord.length()){
			checkAnswer();
		}
	}
	
	/**
	 * A slot is empty when its text has length zero.
	 */
	public boolean isSlotEmpty(int index){
		boolean isEmpty=true;
		CharSequence charSeq = letterButtons[index].getText();
		if(charSeq.length()==0){
			isEmpty=true;
		}else{
			isEmpty=false;
		}
		return isEmpty; 	
	}
	
	/**
	 * Each pass of the loop draws one random slot, with at most one pass per slot, and stops at
	 * the first empty one. Picks stay in 1..length-1, leaving slot 0 to the first-letter hint: for
	 * 5 letters nextInt(5) gives 0-4 and 0 becomes 1. On a visible tile with that slot's letter it
	 * hides the tile, charges 5 coins, fills and locks the slot and returns the letter; otherwise
	 * it returns an empty string.
	 */
	public String suggestLetter(String[] wordArray){
		String hasil="";
		int pick, max = wordArray.length;
		for(Button slot : letterButtons){
			if(slot!=null){
				Random rnd = new Random();
				pick = rnd.nextInt(max);
				// For a one-letter word the pick becomes 1 and is then clamped back to 0.
				if(pick==0) pick=1;
				if(pick > max-1) pick = max-1;
				boolean isEmpty = isSlotEmpty(pick);
				if(isEmpty){
					// cari tombol huruf yang masih terlihat dan cocok
					for(Button tile : wordButtons){
						// Only letters still in the pool can be used.
						if(tile.getVisibility()!=View.INVISIBLE){
							if(tile.getText().equals(wordArray[pick])){
								tile.setVisibility(Button.INVISIBLE);
								if(tile.getVisibility()==View.INVISIBLE){
									coins-= 5;
									coinsView.setText(String.format("%d", coins));
									letterButtons[pick].setText(wordArray[pick]);
			                        letterButtons[pick].setOnClickListener(null);
									hasil=wordArray[pick];
								}
								break;
							}
						} // end isvisible
					}// searching word button
					// Stops after the first empty slot drawn, found tile or not, so one call
					// charges at most once.
					break;	// keluar
				}
			}
		}
		return hasil;
	}
    
    // splits the word into letters and gives back an array list of letters
    public ArrayList getLetterList(){
        String[] letters = currentWord.split("");
        ArrayList theList = new ArrayList();
        for(int i=0; i<letters.length; i++){
            theList.add(letters[i]);
        }
        return theList;
    }
    
    /**
     * Menyimpan level berikutnya beserta state game yaitu: word_id, koin,
     * kode bahasa dan save_or_not
     */
    public void saveNextLevel(){	
    	// A correct answer adds the word length, or half of it (integer) once coins exceed 1000:
    	// 20 coins and 6 letters save 26, 1200 coins and 7 letters save 1203.
    	int newCoins = coins + wordLength;
    	if(coins > 1000) newCoins = coins + (wordLength/2);
    	// The next id is the MyApp word count, set from the file by loadProgress, plus one.
    	int wordId = ((MyApp)this.getApplicationContext()).getWordCount();
    	wordId++;
    	saveData(""+wordId+"|"+newCoins+"|"+getLanguageCode()+"|false");
    }
    
    public void saveRetry(){    	
    	// The penalty is 1 coin, or 5 above 1000, and the word id stays the same so the level
    	// repeats. Only the file changes; the coins field takes the new value the next time
    	// loadProgress runs.
    	int newCoins = coins - 1;
    	if(coins > 1000) newCoins = coins - 5;
    	int wordId = ((MyApp)this.getApplicationContext()).getWordCount();
    	saveData(""+wordId+"|"+newCoins+"|"+getLanguageCode()+"|false");
    }
    
    /**
     * Untuk menyimpan ke file
     * @param data
     * @return boolean 
     */
    public boolean saveData(String data){
    	// Returns false if opening or writing the file throws.
    	boolean result = false;
    	try {
			// MODE_PRIVATE replaces the whole file on each save.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("thewords.dat", MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();
			result = true;
		} catch (IOException e) {
			result = false;
		}
    	return result;
    }
    
    /**
     * Membaca data dari file
     * @return text dari data yang di baca
     */
    public String readSave(){
    	// Joins all lines with no separator; a missing file or read error gives an empty string,
    	// which loadProgress treats as a new game.
    	String ret = "";
		try {
			FileInputStream inputStream = openFileInput("thewords.dat");
			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();
				
				while ( (receiveString = bufferedReader.readLine()) != null ) {
					stringBuilder.append(receiveString);
				}
				
				inputStream.close();
				ret = stringBuilder.toString();
			}
		}
		catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return ret;
    }
    
    public String getLanguageCode(){
    	// Falls back to Bahasa Indonesia if reading the app language throws; any name other than
    	// English maps to code 1.
    	String lang = "Bahasa Indonesia";
    	try {
    		lang = ((MyApp)this.getApplicationContext()).getLanguage();
    	} catch (Exception e) {
    	}
		String langCode = "1";
		switch(lang){
			case "Bahasa Indonesia": langCode = "1"; break;
			case "English": langCode = "2"; break;
		}
		return langCode;
    }
    
    /**
     * Not cancelable, so the player must choose OK or reset; each button's listener gets the
     * activity.
     */
    public void showFinishedDialog(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
        builder.setTitle("SELAMAT!");
        builder.setMessage("SELAMAT! Anda telah menyelesaikan game\nSilahkan kembali ke level awal (reset the game)");
        builder.setIcon(R.drawable.ic_launcher);
        builder.setPositiveButton(" OK ",  new GameExitDialogListener(this));
        builder.setNegativeButton("Reset the Game",  new GameQuitDialogListener(this));
        builder.create();              
        builder.setCancelable(false);
        builder.show();
    }
    
    public void resetGame(){
    	// Word 1 with 15 coins, the same start as a new game.
    	String strCurrent = "1|15|"+getLanguageCode()+"|false"; 
    	saveData(strCurrent);
    }
    
    /**
     * The dialog is created once and reused. Level text, ad setup and ad loading share one try
     * whose failures are ignored, so the close button is still wired and the dialog still shown.
     */
    final void showAdDialog() {
    	if(adDialog==null){
		    adDialog = new Dialog( this, R.style.DialogFullScreen);
	        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        adDialog.setContentView(R.layout.activity_iklan);
	        adDialog.setCancelable(false);	        
    	}
    	try {
    		updateLevelText();
			setupAds();
			loadAd();	
		} catch (Exception e) {
		}
		
        final Button btnClose = adDialog.findViewById(R.id.btnIklanClose);
        btnClose.setOnClickListener(new GameReplayListener(this));
        adDialog.show();
    }
	
    /**
     * Loads only when both the view and a request exist and the view has a size or unit id.
     */
    public static void loadAd(){
    	if (adView != null){
    		if (adRequest != null){
	            if (adView.getAdSize() != null || adView.getAdUnitId() != null) { 
	            	adView.loadAd(adRequest);
	            }
            }
        }
    }
    
    /**
     * Finds the level label in the ad dialog once and caches it; the number is the MyApp word
     * count but at least 2, so a count of 1 shows "Word: #2".
     */
    public void updateLevelText(){    	
    	if(levelView == null){
    		levelView = adDialog.findViewById(R.id.tvLevel);
    	}
    	if(levelView!=null){
    		int word = ((MyApp)getApplicationContext()).getWordCount();
            if(word<2) word = 2;
            final String text = String.format("%s: #%d", "Word", word);
            levelView.setText(text);
    	}    	 
    }
	
	/**
	 * Builds the ad views only while adContainer is null: an AdMob medium rectangle if a unit id
	 * is configured, then, if Facebook app and ad ids are set, a 10-pixel spacer and a
	 * 250-pixel-high Facebook banner that starts loading at once. The AdMob request is built here
	 * but sent by loadAd.
	 */
	public void setupAds(){
        adRequest = null;
        MyApp myApp;
        String adMobID,facebookHashKey,facebookAppId, facebookAdsId;
        if(adContainer == null){
            adContainer = adDialog.findViewById(R.id.llAds);   
            myApp = ((MyApp)GameActivity.context);
            adView = new AdView(GameActivity.context);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);            
            adMobID = myApp.getAdmobAdUnitId(); 
            if(adMobID!=null){                
                adView.setAdUnitId(adMobID);
                adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build(); 
                if (adView != null){
	                adContainer.addView(adView);
			        adView.setAdListener(new GameAdListener(this));
                }
            }
            facebookAppId = myApp.getFbAppId(); 
            if(facebookAppId!=null){               
                com.facebook.FacebookSdk.setApplicationId(facebookAppId);
                facebookHashKey = myApp.getFbHashKey();
                facebookAdsId = myApp.getFbAdsId(); 
                if(facebookAdsId!=null){                
                    com.facebook.ads.AdSettings.addTestDevice(facebookHashKey);
                    facebookAdView = new com.facebook.ads.AdView(this,facebookAdsId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView spacerFacebookVisible = new TextView(this);
                    spacerFacebookVisible.setText("");
                    spacerFacebookVisible.setHeight(10);
                    spacerFacebookVisible.setLayoutParams(params);
                    adContainer.addView(spacerFacebookVisible);
                    facebookAdView.setBackgroundResource(R.color.transparent);
                    adContainer.addView(facebookAdView);
                    facebookAdView.setAdListener(new GameInterstitialListener(this));
                    facebookAdView.loadAd();
                }
            }           
        }
    }

}
