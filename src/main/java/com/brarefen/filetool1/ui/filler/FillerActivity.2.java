package com.brarefen.filetool1.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dlzsflk.nxl.R;

import java.util.Date;

/**
 * Activity that only inflates its layout in onCreate. None of its other members keep any state.
 */
public class FillerActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_brarefen_filetool1_ui_cdqpgt19_activity_zvmxai8);

    }

    /**
     * The args parameter is never read. Each of these helpers prints the same single line to
     * standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    
	/**
	 * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
	 * throws clause, and the "Failed" message stays reachable as the cause.
	 */
	void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a new Date on every call, set to the current time at millisecond precision.
	 */
	Date getDateOne() {
		return new Date();
	}
	
	/**
	 * The clock is read once and then read again for each comparison. The equality branch
	 * therefore tests a third reading, not the one from the first test. Two reads within the same
	 * millisecond are equal. currentTimeMillis is wall-clock time, so the first branch can only be
	 * taken if the system clock is set back between reads.
	 */
	void checkTimeOne() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeTwo() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	Date getDateTwo() {
		return new Date();
	}
	
	Date getDateThree() {
		return new Date();
	}
	
	Date getDateFour() {
		return new Date();
	}
	
	void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeThree() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	

	
	Date getDateFive() {
		return new Date();
	}
	
	Date getDateSix() {
		return new Date();
	}
	
	void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeFour() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeFive() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getDateSeven() {
		return new Date();
	}
	
	void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The loop body is empty, so it only counts i from 0 to 9 and leaves nothing behind.
	 */
	void doNothingOne() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingTwo() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingThree() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingFour() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingFive() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingSix() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingSeven() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingEight() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingNine() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingTen() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingEleven() {
		for (int i = 0; i < 10; i ++) { };
	}
	
	void doNothingTwelve() {
		for (int i = 0; i < 10; i ++) { };
	}
}
