package in.gov.dorvolin;

// Where the flood data is read from. The Java system property "dorvolin.server" (such as http://127.0.0.1:8080/)
// points every data URL of the app at that server instead; when it is not set, the URLs stay as written.
final class DataServer {

    static String url(String url) {
        String server = System.getProperty("dorvolin.server");
        return server == null ? url : url.replaceFirst("^https://[^/]+/", server);
    }
}
