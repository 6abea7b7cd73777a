/*
 * Prints the fixed string 0.21 to standard output, followed by a newline, when run.
 */
package air.com.skillsweet.jellyslideblast;

public class GetVersionCode {
    public static void main(String[] args){
        System.out.println("0.21");
    }
}
