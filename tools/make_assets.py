#!/usr/bin/env python3
"""Makes the placeholder files: res/drawable/icon.png, assets/CoinCity.db, the Lottie JSON,
the font copy and assets/txid_sound.mp3. Run from anywhere: python3 tools/make_assets.py

The mp3 is written by hand: MPEG-1 Layer III, 32 kHz mono 32 kbit/s, 9 frames (about 0.32 s),
each granule holding one spectral line (about 1.2 kHz), which decodes to a short beep."""
import os, shutil, sqlite3, struct, zlib

MAIN = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main")
ASSETS = os.path.join(MAIN, "assets")
DRAWABLE = os.path.join(MAIN, "res", "drawable")


def png(path, size=48, rgb=(245, 130, 32)):
    rows = b""
    c, r2 = (size - 1) / 2, (size / 2) ** 2
    for y in range(size):
        rows += b"\0" + b"".join(bytes(rgb + ((255,) if (x - c) ** 2 + (y - c) ** 2 <= r2 else (0,)))
                                 for x in range(size))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def db(path):
    if os.path.exists(path):
        os.remove(path)
    con = sqlite3.connect(path)
    con.execute("PRAGMA journal_mode=DELETE")
    con.executescript("""
CREATE TABLE UserDB (phone TEXT, codemeli TEXT, username TEXT, phonehome TEXT, active TEXT, name TEXT, family TEXT, token TEXT, stphonehome TEXT, sms TEXT);
CREATE TABLE ListHesabs (id_hesabs TEXT, bank TEXT, active TEXT, kat_me TEXT, text TEXT, time TEXT, hesab TEXT, shaba TEXT, hash TEXT);
CREATE TABLE ListTans (id_deal TEXT, hashdeal TEXT, hesabs TEXT, meghdar TEXT, usd_live TEXT, seen TEXT, typedeal TEXT, confirms TEXT, btc_live TEXT, time TEXT, typecoin TEXT, btc_time TEXT, tx_id TEXT);
CREATE TABLE AlarmCrypto (id_alarm INTEGER PRIMARY KEY AUTOINCREMENT, id_insert TEXT, type_coin INTEGER, Balance NUMERIC, ez1 TEXT, active INTEGER, up_down INTEGER, ez4 TEXT, ez5 TEXT, Online INTEGER);
CREATE TABLE ListMadarek (id_uploads TEXT, file_name TEXT, status TEXT, time_uploads TEXT, ez1 TEXT, ez2 TEXT);
""")
    con.commit()
    con.close()


def mp3(path, frames=9, line=44, gain=204):
    # Huffman table 1: pairs before the line are (0,0) = "1", the line's pair is (1,0) = "01" + sign.
    code = "1" * (line // 2) + "01" + "0"
    big_values = line // 2 + 1
    gr = f"{len(code):012b}{big_values:09b}{gain:08b}{0:04b}0{1:05b}{1:05b}{1:05b}{0:04b}{0:03b}000"
    side = "0" * 9 + "0" * 5 + "0" * 4 + gr + gr  # main_data_begin, private bits, scfsi, 2 granules
    bits = side + code + code
    body = (int(bits + "0" * (-len(bits) % 8), 2)).to_bytes((len(bits) + 7) // 8, "big")
    frame = b"\xff\xfb\x18\xc0" + body.ljust(144 - 4, b"\0")  # MPEG-1 L3, 32 kbit/s, 32 kHz, mono
    with open(path, "wb") as f:
        f.write(frame * frames)


if __name__ == "__main__":
    os.makedirs(ASSETS, exist_ok=True)
    os.makedirs(DRAWABLE, exist_ok=True)
    png(os.path.join(DRAWABLE, "icon.png"))
    db(os.path.join(ASSETS, "CoinCity.db"))
    with open(os.path.join(ASSETS, "lf30_editor_nxpqmczi.json"), "w") as f:
        f.write('{"v":"5.5.7","nm":"placeholder","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}\n')
    shutil.copyfile("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", os.path.join(ASSETS, "iransansmobile.ttf"))
    mp3(os.path.join(ASSETS, "txid_sound.mp3"))
