/*
 * Inflates R.layout.activity_filler when Android creates this Activity, and
 * R.layout.activity_filler_inner for the nested Inner activity. The class declares no fields, so
 * every other method stands alone and shares no state. The static methods print "Hello" and ignore
 * their argument array, and the getters return a new Date. The clock checks compare repeated
 * System.currentTimeMillis readings, the exception helpers always end by throwing a
 * RuntimeException, and the loops run ten empty iterations. None of these helpers calls another,
 * so they can be run in any order.
 */
package com.brarefen.filetool1.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dlzsflk.nxl.R;

import java.util.Date;

public class FillerActivity extends Activity {

    /**
     * Ignores args entirely, so a null or empty array behaves the same; only the fixed text is
     * written to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls may
     * return different values.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Prints one of three messages after comparing a saved clock reading with later ones; the
     * output depends on timing, not on any input.
     */
    void checkClockOrder1() {
        long t1 = System.currentTimeMillis();

        // Each condition takes its own fresh reading, so t1 is compared with two different
        // instants. With t1 = 1000, a first re-read of 1000 fails the less-than test; if the clock
        // then ticks to 1001, the equality test also fails and the else branch prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly: the checked Exception "Failed" is caught at once and rethrown as the
     * cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder1, with the same dependence on when each
     * reading is taken.
     */
    void checkClockOrder2() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        return new Date();
    }

    void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void checkClockOrder4() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Framework entry point. super.onCreate has to be called or Android raises an exception, and
     * it runs before setContentView so the base setup is done before the view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the window content with the activity_filler layout; no views from it are looked
        // up afterwards.
        setContentView(R.layout.activity_filler);
    }

    /**
     * Another independent copy of the clock comparison; changing it affects no other method.
     */
    void checkClockOrder5() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Throws on every call, wrapping the caught Exception so that getCause() on the thrown
     * exception returns the "Failed" exception.
     */
    void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder6() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate8() {
        return new Date();
    }

    void checkClockOrder7() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate9() {
        return new Date();
    }

    Date getCurrentDate10() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, producing no result and no side effect.
     */
    void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    void runEmptyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }


    /**
     * Gives the same output as printHello1; the args parameter is again not read.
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
	 * Wraps and rethrows exactly like throwWrappedException1, so the method never returns
	 * normally.
	 */
	void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a newly constructed Date for the current moment, so a caller can modify it without
	 * affecting later calls.
	 */
	Date getDateOne() {
		return new Date();
	}
	
	/**
	 * currentTime holds only the first reading and the next two comparisons read the clock again.
	 * "Time stood still!" prints only when the second reading is not below currentTime and the
	 * third reading still equals it.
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
	

	
	/**
	 * Allocates and returns a fresh Date, like every other date getter here.
	 */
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
	
	/**
	 * Same timing-dependent three-way branch as checkTimeOne.
	 */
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
	
	/**
	 * Last of the wrapping helpers. Because the RuntimeException is built from the cause alone,
	 * its message is the cause's toString.
	 */
	void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Runs ten empty iterations with no visible effect.
	 */
	void doNothingOne() {
		// The semicolon after the braces is an empty statement and changes nothing.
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

    /**
     * A separate Activity declared as a static nested class, so it holds no reference to any
     * FillerActivity instance.
     */
    public static class Inner extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Uses its own layout, activity_filler_inner, which is distinct from the outer
            // activity's layout.
            setContentView(R.layout.activity_filler_inner);

        }
    }
}
