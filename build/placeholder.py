#!/usr/bin/env python3
"""Writes a placeholder image for missing art: one solid shape, a small PNG.

  python3 build/placeholder.py NAME COLOR [SIZE] [--dir drawable|mipmap]
  python3 build/placeholder.py ic_back "#3F51B5" 24

The colour is given by the caller, so that things and a control's states can be told apart.
A name that is already there, as an image or as XML, is left as it is.
"""
import argparse, os, struct, zlib

RES = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/res')


def png(size, rgba):
    row = b'\0' + bytes(rgba) * size
    raw = row * size

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('name')
    ap.add_argument('color')
    ap.add_argument('size', nargs='?', type=int, default=16)
    ap.add_argument('--dir', default='drawable')
    a = ap.parse_args()
    folder = os.path.join(RES, a.dir)
    if any(os.path.exists(os.path.join(folder, a.name + ext)) for ext in ('.png', '.xml', '.jpg', '.9.png')):
        return
    c = a.color.lstrip('#')
    rgba = [int(c[i:i + 2], 16) for i in range(0, 6, 2)] + [int(c[6:8], 16) if len(c) == 8 else 255]
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, a.name + '.png'), 'wb') as f:
        f.write(png(a.size, rgba))


if __name__ == '__main__':
    main()
