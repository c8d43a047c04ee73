package com.example.mylib.utils.log;

import android.util.Log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Logcat XML formatter.
 */
public class XmlLogger {
    /**
     * Logs XML.
     *
     * @param tag          Log tag.
     * @param msg          XML message.
     * @param levelHeading Heading line placed before the message.
     */
    public static void logXml(String tag, String msg, String levelHeading) {
        String xmlMessage;
        if (msg != null) {
            xmlMessage = levelHeading + "\n" + formatXml(msg);
        } else {
            // A null message is appended directly to the heading, with no line break.
            xmlMessage = levelHeading + "Log with null object";
        }
        LogBorder.printBorder(tag, true);
        String[] lines = xmlMessage.split(AppLog.LINE_SEPARATOR);
        for (String line : lines) {
            // Lines that LogBorder.isEmptyLine accepts are dropped, unlike in JsonLogger.
            boolean print = !LogBorder.isEmptyLine(line);
            if (print) {
                Log.d(tag, "\u2551 " + line);
            }
        }
        LogBorder.printBorder(tag, false);
    }

    /**
     * Formats XML.
     *
     * @param xml XML to format.
     * @return XML formatted as a string, or the input unchanged if it cannot be formatted.
     */
    public static String formatXml(String xml) {
        try {
            Transformer transformer;
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Apache-specific output key that sets two-space indentation.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            transformer.transform(new StreamSource(new StringReader(xml)), xmlOutput);
            // The first '>' usually closes the XML declaration; the break moves the root element
            // onto its own line.
            return xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Malformed XML or any transform failure returns the input unformatted.
        return xml;
    }
}
