/*
 * Splash screen that fills the word store and then hands over to GameActivity. onCreate calls a
 * native routine, copies native-supplied server, key and ad identifiers into MyApp, measures the
 * screen and then opens the WordStore. An empty store shows the language dialog. Otherwise the
 * language code saved in the private file thewords.dat is used, and the dialog is shown only when
 * that file reads empty. Choosing a language loads word and clue lines from assets into the store,
 * saves the choice and starts GameActivity for a result, and that result finishes this activity.
 */
package altadex.com.apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import altadex.com.app.MyApp;
import altadex.com.app.RangkaiKataService;
import altadex.com.database.Word;
import altadex.com.database.WordStore;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

	/**
	 * Also passed to findFirstWord in initData.
	 */
	private static String logTag = SplashActivity.class.getSimpleName();
	/**
	 * onActivityResult finishes this screen only for results that carry this code.
	 */
	private static int requestCode = 101;
	private WordStore database;
	private String[] words;
	private String[] clues;
	/**
	 * Shorter and longer display side in pixels, set in setupLayout; showLanguageDialog sizes its
	 * window with them.
	 */
	public static int screenMinSize, screenMaxSize;
	private String token;
	/**
	 * Each entry must match a case in loadLanguage for its words to load.
	 */
	List languages;

	/**
	 * These native methods supply the values that applyRemoteConfig stores in MyApp.
	 */
	public native String getUrlRangkaiKata();
	public native String getPublicKey();
	/**
	 * Only emptiness is checked; onCreate passes a non-empty value, so the native values are
	 * copied on every launch.
	 */
	private void applyRemoteConfig(String realVal) {
		if (!realVal.isEmpty()) {
			MyApp app = (MyApp)getApplicationContext();
			app.setServerUrl(getUrlRangkaiKata());
			app.setKey(getPublicKey());
			app.setAdmobAdUnitId(getAdmobAdUnitId());
			app.setFbAppId(getFbAppId());
			app.setFbHashKey(getFbHashKey());
			app.setFbAdsId(getFbAdsId());
			
		}
	}
	
	public void checkSavedLanguage() {
		String lang = readSavedChoice();
		// An empty string means the file was missing or unreadable, since readSavedChoice swallows
		// both errors.
		if (!lang.isEmpty()) {
			// split takes a regex, so the pipe is escaped. For a saved "1|15|2|false", index 2 is
			// "2", so selectLanguage picks English.
			String[] temp = lang.split("\\|");
			selectLanguage(temp[2]);
			startGame();
		} else {
			showLanguageDialog();
		}
	}

	// set data & layout
	public void setupLayout(String token) {
		// onCreate calls this before initData, which overwrites the token.
		this.token = token;
		setContentView(R.layout.activity_splash);
		languages = new ArrayList();
		languages.add("Bahasa Indonesia");
		languages.add("English");

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int sw = dm.widthPixels;
		int sh = dm.heightPixels;
		// Sorting by size makes the values independent of orientation: 1080x1920 and 1920x1080
		// both give min 1080 and max 1920.
		if (sw > sh) {
			screenMinSize = sh;
			screenMaxSize = sw;
		} else {
			screenMinSize = sw;
			screenMaxSize = sh;
		}
	}

	// load language selected
	public void loadLanguage(String lang, boolean first) {
		// first is true only for a choice made in the dialog; a reload from selectLanguage passes
		// false, so the code is not rewritten and the game is not started here.
		switch (lang) {
		case "Bahasa Indonesia":
			if (first)saveLanguageCode("1");
			// readAssetLines ends every non-empty line with ';', so the split gives one entry per
			// line, and words and clues are paired by index.
			words = readAssetLines("kata.txt").split(";");
			clues = readAssetLines("tunjuk.txt").split(";");
			break;
		case "English":
			if (first)saveLanguageCode("2");
			words = readAssetLines("words.txt").split(";");
			clues = readAssetLines("clue.txt").split(";");
			break;
		default:
			break;
		}

		MyApp app = (MyApp)getApplicationContext();
		app.setLanguage(lang);
		
		if (first) {
			// A new choice sets the app's word count back to 1.
			app.setWordCount(1);
		}

		if (words.length == 0 || clues.length == 0) {
			finish();
		}

		// masukkan ke database
		database.resetSequence();
		// Each word is stored with the clue at the same index and the language display name, after
		// the sequence reset above.
		for (int i = 0; i < words.length; i++) {
			Word word = new Word();
			word.setWord(words[i]);
			word.setHint(clues[i]);
			word.setLanguage(lang);
			database.insertWord(word);
		}

		// A saved choice starts the game in checkSavedLanguage.
		if (first) startGame();
	}

	// start service
	public void startGame() {
		// Passing 0 for both animations switches to the game screen without a transition.
		overridePendingTransition(0, 0);
		startService(new Intent(this, RangkaiKataService.class));
		
		Intent intGame = new Intent().setClass(getApplicationContext(),
				GameActivity.class);
		// Started for a result, so returning from the game reaches onActivityResult and finishes
		// this screen.
		startActivityForResult(Intent.createChooser(intGame, "GameActivity"),
				requestCode);		
	}

	// inisialisasi data
	public void initData(String token) {
		this.token = token;
		// open() returns the store to keep. It must be set here before checkSavedLanguage,
		// loadLanguage or onDestroy use it.
		database = new WordStore(this);		
		database = database.open();
		Word testLoad = database.findFirstWord(logTag);
		// No first word means an empty store, so the user must pick a language.
		if (testLoad == null) {
			showLanguageDialog();
		} else {
			checkSavedLanguage();
		
		}
	}

	public void showLanguageDialog() {
		final Dialog dialog = new Dialog(this, R.style.DialogFullScreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Sized shorter side by longer side from setupLayout, which must run first.
		dialog.getWindow().setLayout(screenMinSize, screenMaxSize);
		dialog.setContentView(R.layout.dialog_language);
		// Not cancelable, so the dialog closes only through the OK button and
		// LanguageSelectListener.
		dialog.setCancelable(false);
		dialog.show();

		Spinner spinner = dialog.findViewById(R.id.spinLanguage);
		ArrayAdapter aa = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, languages);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(aa);

		Button btnOK = dialog.findViewById(R.id.btnOK);
		btnOK.setOnClickListener(new LanguageSelectListener(this, spinner, dialog));
	}

	// pilih bahasa dari kode yang tersimpan
	public void selectLanguage(String line) {
		String lang = "";
		// Any code other than "2" maps to Bahasa Indonesia.
		switch (line) {
		case "1":
			lang = "Bahasa Indonesia";
			break;
		case "2":
			lang = "English";
			break;
		default:
			lang = "Bahasa Indonesia";
			break;
		}

		// simpan language dan token
		MyApp app = (MyApp) getApplicationContext();
		app.setLanguage(lang);
		// Stores the token set by initData, so initData must have run first.
		app.setToken(token);
		
		// Reopens the store if it was closed.
		if (!database.database.isOpen())database.open();

		// The words are reloaded only when the store holds exactly 10; any other count keeps the
		// stored words.
		int words = database.countWords();
		boolean flag = false;
		if (words == 10)
			flag = true;

		// false keeps the saved code and leaves starting the game to checkSavedLanguage.
		if (flag)loadLanguage(lang, false);

	}

	// read file save word
	public String readSavedChoice() {
		String res = "";
		try {
			// A missing file goes to the FileNotFoundException catch, leaving the result empty.
			InputStream input = openFileInput("thewords.dat");
			if (input != null) {
				BufferedReader in = new BufferedReader(
						new InputStreamReader(input));
				StringBuilder sb = new StringBuilder();
				String s = null;
				// Lines are joined without a separator, so a multi-line file becomes one string.
				while ((s = in.readLine()) != null)
					sb.append(s);
				res = sb.toString();
				input.close();
			}

		} catch (FileNotFoundException ex) {
		} catch (IOException ie) {
		}
		return res;
	}

	// write file save word
	public boolean saveChoice(String newline) {
		boolean res = false;
		try {
			// MODE_PRIVATE replaces the previous contents. Any failure returns false.
			OutputStreamWriter out = new OutputStreamWriter(openFileOutput(
					"thewords.dat", MODE_PRIVATE));
			out.write(newline);
			out.close();
			res = true;
		} catch (Exception ex) {
		}

		return res;
	}

	// write file save word
	public void saveLanguageCode(String lang) {
		// An empty code falls back to "1"; "2" is written as "1|15|2|false", whose third field
		// checkSavedLanguage reads back.
		String code = lang.isEmpty() ? "1" : lang;
		String msg = "1|15|"+code+"|false";		
		saveChoice(msg);
	}

	// read file asset
	public String readAssetLines(String filename) {
		// For lines "a", "", "b" the result is "a;b;". A read error keeps the text read so far,
		// and a missing asset returns empty.
		String text = "";
		try {
			InputStream input = getAssets().open(filename);
			BufferedReader in = new BufferedReader(
					new InputStreamReader(input));
			String s = null;
			try {
				while ((s = in.readLine()) != null) {
					if (s.length() != 0)
						text += s + ";";
				}
				input.close();
				in.close();
			} catch (IOException e) {
				input.close();
				in.close();
				e.printStackTrace();
			}
		} catch (FileNotFoundException ex) {

		} catch (Exception e) {
		}
		return text;
	}

	public native String getAdmobAdUnitId();
	public native String getFbAdsId();
	public native String getFbAppId();
	public native String getFbHashKey();
	public native void getDataFromAltaDexDotCom(String device);
	
	// ambil activity request code
	@Override
	public void onActivityResult(int rC, int resultCode, Intent data) {
		try {
			// Only the code used by startGame finishes this activity; other request codes are
			// ignored.
			if (rC == requestCode)
				finish();
		} catch (Exception e) {
			// pesan error debug
			Toast.makeText(getApplicationContext(),
					"Ada kesalahan load init Data", Toast.LENGTH_LONG).show();
		}
	}

	// override OnCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDataFromAltaDexDotCom("Jasa Pembuatan Aplikasi Android");
		// Order matters: the remote config and screen sizes come before initData, which may show
		// the dialog that needs those sizes.
		applyRemoteConfig("random");
		setupLayout("init Data");
		initData("Set Data");
	}

	// override onDestroy
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pastikan dulu db terbuka
		if (database.database.isOpen())
			database.close();
	}

	// call to load C libraries
	static {
		// Loads the native library that implements the native methods when the class is
		// initialized, before any of them can be called.
		System.loadLibrary("hello");
	}

}
