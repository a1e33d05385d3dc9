/*
 * Holds a string and a byte array for JSON, exposing the bytes only as a lowercase hex string
 * under the "binaryPart" property. Jackson writes the hex through getBinaryAsHex and reads it back
 * through setBinaryFromHex, with properties in alphabetical order.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * Container class for serialization of a byte array and some text.
 */

@JsonPropertyOrder(alphabetic = true)
public class BinaryAndText {
    
    private String textPart;
    
    // Not serialized directly.
    private byte[] binaryPart;
    
    public BinaryAndText() {}
    
    public BinaryAndText(final String aText, final byte[] someBinary) {
        this.textPart = aText;
        this.binaryPart = someBinary ;
    }
    
    public String getTextPart() {
        return textPart;
    }
    
    public void setTextPart(final String someText) {
        this.textPart = someText;
    }
    
    /**
     * Kept out of JSON so the raw array never appears next to its hex form.
     */
    @JsonIgnore
    public byte[] getBinaryPart() {
        return this.binaryPart;
    }
    
    @JsonProperty("binaryPart") 
    public String getBinaryAsHex() {
        // A null array stays null; for example, bytes 0x0A and 0xFF become "0aff".
        return (this.binaryPart != null) ? Hex.encodeHexString(this.binaryPart) : null;
    }
    
    @JsonProperty("binaryPart") 
    public void setBinaryFromHex(final String aHexEncodedBinary) {
        if (aHexEncodedBinary == null) {
            this.binaryPart = null;
        } else {
            try {
                // Odd-length input or non-hex characters, such as "abc", make decodeHex throw.
                this.binaryPart = Hex.decodeHex(aHexEncodedBinary.toCharArray());
            } catch (DecoderException e) {
                // Invalid hex is an error, not missing data.
                throw new IllegalArgumentException("binaryPart is not valid hex", e);
            }
        }
    }
}
