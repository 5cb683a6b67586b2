// Stand-in for the Retrofit library's response body: the reply text, readable any number of times.
package aghajari.retrofit;

public class Amir_ResponseBody {
	private final String text;

	public Amir_ResponseBody(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
