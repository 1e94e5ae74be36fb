package jp.vallenor.reversi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * Starts the program under Robolectric and runs a steps file:
 * mvn -q test -Dtest=AppRun [-Dsteps=FILE]. Lines: tap X Y, drag X1 Y1 X2 Y2, back, menu,
 * wait SECONDS (display pixels, origin top left). Prints one line after the start and each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        String file = System.getProperty("steps");
        List<String> steps = file == null ? Collections.emptyList() : Files.readAllLines(Paths.get(file));
        Host host = new Host();
        System.out.println("start: " + host.describe());
        for (String line : steps) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "drag": host.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
                case "back": host.back(); break;
                case "menu": host.menu(); break;
                case "wait": host.waitSec(Double.parseDouble(w[1])); break;
                default: continue;
            }
            System.out.println(line.trim() + ": " + host.describe());
        }
    }
}
