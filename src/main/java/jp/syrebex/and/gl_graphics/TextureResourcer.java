/*
 * Reads a JSON atlas from assets once in the constructor and turns every entry into a
 * TextureRegion of the given texture, looked up later by name. Any read or parse error becomes a
 * RuntimeException.
 */
package jp.syrebex.and.gl_graphics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import jp.syrebex.and.gl.GLGraphics;

/**
 * An atlas: one texture and a JSON file in assets naming its regions in pixels,
 * {"name":[x,y,w,h],...} (top-left origin).
 */
public class TextureResourcer
{
	final TextureByImageFile texture;
	final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureResourcer(TextureByImageFile texture, String fileName)
	{
		this.texture = texture;
		try {
			InputStream in = texture.act.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Reads until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
			in.close();
			JSONObject json = new JSONObject(out.toString("UTF-8"));
			for (Iterator<String> it = json.keys(); it.hasNext(); ) {
				String key = it.next();
				JSONArray r = json.getJSONArray(key);
				// Regions divide by the texture's current width and height, so the texture must be
				// loaded first.
				regions.put(key, new TextureRegion(texture, r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)));
			}
		} catch (IOException | JSONException e) {
			throw new RuntimeException("Couldn't load atlas '" + fileName + "'", e);
		}
	}

	public TextureRegion getTextureRegion(String name)
	{
		// Returns null for a name not in the file.
		return regions.get(name);
	}

	public TextureByImageFile getTexture()
	{
		return texture;
	}

	public void reload(GLGraphics glGraphics)
	{
		texture.reload(glGraphics);
	}
}
